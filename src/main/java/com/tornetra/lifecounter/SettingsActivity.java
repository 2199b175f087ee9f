/*
 * Provides the settings screen. On first creation the activity adds a SettingsFragment into
 * R.id.settings and turns on the action bar's up button. The fragment inflates
 * R.xml.root_preferences into its preference manager's screen and loads an interstitial. It
 * attaches handlers to the "defaultLife" edit preference and caches that preference's parsed
 * value. It then broadcasts a request for speech language details, which SpeechLanguageLambda
 * writes into the "speechLang" list preference.
 */
package com.tornetra.lifecounter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.s_2;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import kotlin.text.StringsKt;

import com.google.android.gms.internal.measurement.k2_2;

import handlers.FragmentAction;
import handlers.LanguageDetails;

import appbase.AppActionBar;
import appbase.BaseActivity;

import interstitial.InterstitialHelper;

import toolbar.ToolbarState;

import lambdas.DefaultLifeLambdaHolder;

import prefs.PreferenceFragmentBase;
import prefs.PreferenceInflater;
import prefs.PrefsKeys;

public final class SettingsActivity extends BaseActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity);
    // After recreation the fragment manager restores the existing fragment, so adding another only
    // on a fresh start avoids a duplicate.
    if (savedInstanceState == null) {
      j0_2 fragmentManager = ((s_2) F.t).v;
      a_2 transaction = new a_2(fragmentManager);
      transaction.e(R.id.settings, new SettingsFragment(), null, 2);
      transaction.d(false);
    }
    AppActionBar actionBar = getAppActionBar();
    if (actionBar != null) {
      ToolbarState toolbar = (ToolbarState) actionBar.decorToolbar;
      int orig = toolbar.displayOptions;
      actionBar.homeAsUpSet = true;
      // orig & ~4 | 4 keeps every other bit and sets bit 4: orig 10 gives 14, and orig 4 stays 4.
      toolbar.setDisplayOptions(orig & ~4 | 4);
    }
  }

  /**
   * Its fields are filled in onCreatePreferences; defaultLife stays null when the preference text
   * is missing or not an integer.
   */
  public static final class SettingsFragment extends PreferenceFragmentBase {

    public Integer defaultLife;
    public EditTextPreference defaultLifePreference;
    public final InterstitialHelper interstitialAd;

    public SettingsFragment() {
      interstitialAd = new InterstitialHelper();
    }

    @Override
    public final void onCreatePreferences(String rootKey) {
      PrefsKeys preferenceManager = this.preferenceManager;
      if (preferenceManager == null) {
        throw new RuntimeException("This should be called after super.onCreate.");
      }
      Context context = K();
      // noCommit stays true while the XML is inflated and attached; the pending editor is then
      // applied once and noCommit is reset.
      preferenceManager.noCommit = true;
      PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
      XmlResourceParser xmlResourceParser = context.getResources().getXml(R.xml.root_preferences);
      PreferenceGroup preferenceGroup;
      try {
        preferenceGroup = inflater.inflate(xmlResourceParser);
      } finally {
        xmlResourceParser.close();
      }
      PreferenceScreen inflatedScreen = (PreferenceScreen) preferenceGroup;
      Preference rootPreference = inflatedScreen;
      rootPreference.k(preferenceManager);
      SharedPreferences.Editor editor = preferenceManager.editor;
      if (editor != null) {
        editor.apply();
      }
      preferenceManager.noCommit = false;
      // With a rootKey, only the nested screen with that key is shown, and a key naming anything
      // but a PreferenceScreen throws IllegalArgumentException.
      if (rootKey != null) {
        rootPreference = inflatedScreen.y(rootKey);
        if (!(rootPreference instanceof PreferenceScreen)) {
          throw new IllegalArgumentException(k2_2.n("Preference object with key ", rootKey,
              " is not a PreferenceScreen"));
        }
      }
      PreferenceScreen preferenceScreen = (PreferenceScreen) rootPreference;
      PrefsKeys currentManager = this.preferenceManager;
      PreferenceGroup currentScreen = currentManager.screen;
      // A new screen releases the old one first; message 1 is posted only after init is done and
      // only if none is already queued, so repeated calls do not pile up messages.
      if (preferenceScreen != currentScreen) {
        if (currentScreen != null) {
          currentScreen.n();
        }
        currentManager.screen = preferenceScreen;
        if (preferenceScreen != null) {
          this.havePrefs = true;
          if (this.initDone) {
            Handler messageQueue = this.handler;
            if (!messageQueue.hasMessages(1)) {
              messageQueue.obtainMessage(1).sendToTarget();
            }
          }
        }
      }
      String adUnitId = K().getResources().getString(R.string.setting_ad_interstitial_unit_id);
      InterstitialHelper ad = this.interstitialAd;
      ad.adUnitId = adUnitId;
      ad.load(K());

      PrefsKeys lifeManager = this.preferenceManager;
      Preference speechLangFound = null;
      Preference defaultLifeFound;
      PreferenceGroup lifeScreen;
      // Without a manager or screen, both defaultLifePreference and defaultLife end up null.
      if (lifeManager != null && (lifeScreen = lifeManager.screen) != null) {
        defaultLifeFound = lifeScreen.y("defaultLife");
      } else {
        defaultLifeFound = null;
      }
      EditTextPreference lifePreference = (EditTextPreference) defaultLifeFound;
      this.defaultLifePreference = lifePreference;
      if (lifePreference != null) {
        lifePreference.m0 = new FragmentAction();
      }
      String lifeText;
      Integer parsedLife;
      // For example, text "20" gives 20, and "abc" or no text gives null.
      if (lifePreference != null && (lifeText = lifePreference.l0) != null) {
        parsedLife = StringsKt.toIntOrNull(lifeText);
      } else {
        parsedLife = null;
      }
      this.defaultLife = parsedLife;
      Preference changeTarget = this.defaultLifePreference;
      if (changeTarget != null) {
        // The change handler is built with this fragment, the object DefaultLifeLambda updates.
        changeTarget.w = new DefaultLifeLambdaHolder(14, this);
      }

      PrefsKeys speechManager = this.preferenceManager;
      if (speechManager != null) {
        PreferenceGroup speechScreen = speechManager.screen;
        if (speechScreen != null) {
          speechLangFound = speechScreen.y("speechLang");
        }
      }
      ListPreference speechLangPreference = (ListPreference) speechLangFound;
      if (speechLangPreference != null) {
        speechLangPreference.w = new FragmentAction();
      }
      // LanguageDetails is the ordered broadcast's final receiver; its onReceived runs
      // SpeechLanguageLambda over the same instance, which then reads the default language and
      // language list from it.
      LanguageDetails languageDetails = new LanguageDetails();
      languageDetails.onReceived = new SpeechLanguageLambda(speechLangPreference, languageDetails);
      Context activity = J();
      Intent intent = new Intent("android.speech.action.GET_LANGUAGE_DETAILS");
      // Limiting the intent to one package means only that app's receivers are asked for the
      // details.
      intent.setPackage("com.google.android.googlequicksearchbox");
      activity.sendOrderedBroadcast(intent, null, languageDetails, null, -1, null, null);
    }
  }
}
