/*
 * Loads received speech language details into the speech language list preference. The default
 * language is stored on the preference, and each language tag becomes an entry shown by its locale
 * display name with the tag as its value. The default is selected when no value is set yet. A null
 * preference skips every write, and a null language list leaves the entries unchanged.
 */
package com.tornetra.lifecounter;

import androidx.preference.ListPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import handlers.LanguageDetails;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SpeechLanguageLambda extends Lambda implements Function0 {

  public final ListPreference preference;
  public final LanguageDetails languageData;

  @Override
  public final Object invoke() {
    LanguageDetails languageData = this.languageData;
    ListPreference preference = this.preference;
    if (preference != null) {
      preference.L = languageData.defaultLanguage;
    }
    ArrayList languages = languageData.languages;
    if (languages != null) {
      ArrayList displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
      Iterator iterator = languages.iterator();
      while (iterator.hasNext()) {
        // The display name follows the device's default locale; for example, "en-US" may show as
        // "English (United States)".
        displayNames.add(Locale.forLanguageTag((String) iterator.next()).getDisplayName());
      }
      if (preference != null) {
        preference.A((CharSequence[]) displayNames.toArray(new String[0]));
      }
      if (preference != null) {
        preference.m0 = (CharSequence[]) languages.toArray(new String[0]);
      }
      if ((preference != null ? preference.n0 : null) == null && preference != null) {
        preference.B(languageData.defaultLanguage);
      }
    }
    // This block runs only while H is false and then sets it, so later invocations skip it.
    if (preference != null && !preference.H) {
      preference.H = true;
      preference.i(preference.v());
      preference.h();
    }
    return Unit.INSTANCE;
  }

  public SpeechLanguageLambda(ListPreference preference, LanguageDetails languageData) {
    super(0);
    this.preference = preference;
    this.languageData = languageData;
  }
}
