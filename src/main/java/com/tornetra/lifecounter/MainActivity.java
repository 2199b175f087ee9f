/*
 * Sets up the main two-player screen. onCreate binds every required child view into
 * ActivityMainBinding, publishes the analytics instance and this activity in static fields, starts
 * the ads SDK at most once and loads a banner. It then restores each player's life from the stored
 * DefaultLifeData, falling back to the default-life preference, and wires the players, journal,
 * speech handler, panels and buttons together. Last it loads an interstitial and asks for the
 * microphone permission, which onRequestPermissionsResult asks for again after a denial unless the
 * user has opted out of further prompts.
 */
package com.tornetra.lifecounter;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.text.StringsKt;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hi;
import databinding.ActivityMainBinding;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.vu;
import com.google.firebase.analytics.FirebaseAnalytics;

import appbase.BaseActivity;

import interstitial.InterstitialHelper;

import storage.DefaultLifeData;
import storage.DefaultLifeRepository;
import storage.LifeCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import actions.GainModeAction;
import actions.UndoAction;

import app.lifecounter.board.MenuClickListener;
import app.lifecounter.board.PlayerPanel;
import app.lifecounter.board.ToggleListener;
import app.lifecounter.board.UnitAction;
import app.lifecounter.board.UnitFunction;

import adrequest.AdLoadRequest;
import adrequest.AdRequestBuilder;
import adrequest.AdSizes;
import adrequest.RequestConfig;

import prefs.PrefsKeys;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;
import util.Checks;
import kotlin.Triple;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import adclient.AdsConfigHolder;
import adclient.AdsService;
import adclient.AdsSettingManager;
import adclient.InitRunnable;
import adclient.OnInitListener;
import adclient.RequestConfigurationParcel;

import journal.Journal;

import host.BoardHost;

import callbacks.UndoButtonUpdater;

import speech.SpeechHandler;

import kotlin.collections.CollectionsKt;

import app.events.LifeChangeCallback;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import handlers.InterstitialCallback;
import handlers.ResetClickListener;

import model.Player;
import model.PlayerSide;

import permission.PermissionRequest;

public final class MainActivity extends BaseActivity {

  /**
   * Set in onCreate only after the binding and analytics are ready; nothing in this class clears
   * it.
   */
  public static MainActivity instance;

  /**
   * Only the first entry matters in onRequestPermissionsResult, both for the grant result and for
   * the rationale check.
   */
  public static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO"};

  /**
   * Null until onCreate has found every view; other code reads it through getBinding, which throws
   * rather than returning null.
   */
  public ActivityMainBinding binding;
  /**
   * Set near the end of onCreate; onRequestPermissionsResult throws while it is still null.
   */
  public PermissionRequest permissionRequest;

  /**
   * Built with the activity, then given its unit id and callback and loaded at the end of
   * onCreate.
   */
  public final InterstitialHelper interstitialAd;

  public MainActivity() {
    interstitialAd = new InterstitialHelper();
  }

  /**
   * Never returns null. If Intrinsics.throwUninitializedPropertyAccessException returns, `throw null` still raises a
   * NullPointerException.
   */
  public final ActivityMainBinding getBinding() {
    ActivityMainBinding requiredBinding = binding;
    if (requiredBinding != null) {
      return requiredBinding;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    DefaultLifeData lifeData = null;
    // Inflated without a parent; setContentView attaches it once every child has been found.
    View view = layoutInflater.inflate(R.layout.activity_main, null, false);
    // Updated before each lookup, so the exception after the block names the first view that is
    // missing.
    int missingId;
    // Each missing view leaves this block and ends in the exception below.
    bind:
    {
      missingId = R.id.adView;
      AdView adView = (AdView) Checks.findChildViewById(view, R.id.adView);
      if (adView == null) break bind;
      missingId = R.id.center_view;
      View centerView = Checks.findChildViewById(view, R.id.center_view);
      if (centerView == null) break bind;
      missingId = R.id.coin_flip_board_container;
      FrameLayout coinFlipBoardContainer = (FrameLayout) Checks.findChildViewById(view, R.id.coin_flip_board_container);
      if (coinFlipBoardContainer == null) break bind;
      missingId = R.id.coin_flip_button;
      Button coinFlipButton = (Button) Checks.findChildViewById(view, R.id.coin_flip_button);
      if (coinFlipButton == null) break bind;
      missingId = R.id.damage_text_a;
      TextView damageTextA = (TextView) Checks.findChildViewById(view, R.id.damage_text_a);
      if (damageTextA == null) break bind;
      missingId = R.id.damage_text_b;
      TextView damageTextB = (TextView) Checks.findChildViewById(view, R.id.damage_text_b);
      if (damageTextB == null) break bind;
      missingId = R.id.dice_roll_board_container;
      FrameLayout diceRollBoardContainer = (FrameLayout) Checks.findChildViewById(view, R.id.dice_roll_board_container);
      if (diceRollBoardContainer == null) break bind;
      missingId = R.id.dice_roll_button;
      Button diceRollButton = (Button) Checks.findChildViewById(view, R.id.dice_roll_button);
      if (diceRollButton == null) break bind;
      missingId = R.id.gain_switch;
      SwitchCompat gainSwitch = (SwitchCompat) Checks.findChildViewById(view, R.id.gain_switch);
      if (gainSwitch == null) break bind;
      missingId = R.id.life_text_a;
      TextView lifeTextA = (TextView) Checks.findChildViewById(view, R.id.life_text_a);
      if (lifeTextA == null) break bind;
      missingId = R.id.life_text_b;
      TextView lifeTextB = (TextView) Checks.findChildViewById(view, R.id.life_text_b);
      if (lifeTextB == null) break bind;
      missingId = R.id.mic_icon_a;
      ImageView micIconA = (ImageView) Checks.findChildViewById(view, R.id.mic_icon_a);
      if (micIconA == null) break bind;
      missingId = R.id.mic_icon_b;
      ImageView micIconB = (ImageView) Checks.findChildViewById(view, R.id.mic_icon_b);
      if (micIconB == null) break bind;
      missingId = R.id.player_text_a;
      TextView playerTextA = (TextView) Checks.findChildViewById(view, R.id.player_text_a);
      if (playerTextA == null) break bind;
      missingId = R.id.player_text_b;
      TextView playerTextB = (TextView) Checks.findChildViewById(view, R.id.player_text_b);
      if (playerTextB == null) break bind;
      missingId = R.id.reset_button;
      ImageButton resetButton = (ImageButton) Checks.findChildViewById(view, R.id.reset_button);
      if (resetButton == null) break bind;
      missingId = R.id.setting_button;
      ImageButton settingButton = (ImageButton) Checks.findChildViewById(view, R.id.setting_button);
      if (settingButton == null) break bind;
      missingId = R.id.speech_recognizing_container;
      FrameLayout speechRecognizingContainer = (FrameLayout) Checks.findChildViewById(view, R.id.speech_recognizing_container);
      if (speechRecognizingContainer == null) break bind;
      missingId = R.id.start_speech_area_a;
      RelativeLayout startSpeechAreaA = (RelativeLayout) Checks.findChildViewById(view, R.id.start_speech_area_a);
      if (startSpeechAreaA == null) break bind;
      missingId = R.id.start_speech_area_b;
      RelativeLayout startSpeechAreaB = (RelativeLayout) Checks.findChildViewById(view, R.id.start_speech_area_b);
      if (startSpeechAreaB == null) break bind;
      missingId = R.id.undo_button;
      ImageButton undoButton = (ImageButton) Checks.findChildViewById(view, R.id.undo_button);
      if (undoButton == null) break bind;
      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) view;
      binding = new ActivityMainBinding(rootLayout, adView, centerView, coinFlipBoardContainer,
          coinFlipButton, damageTextA, damageTextB, diceRollBoardContainer, diceRollButton,
          gainSwitch, lifeTextA, lifeTextB, micIconA, micIconB,
          playerTextA, playerTextB, resetButton, settingButton,
          speechRecognizingContainer, startSpeechAreaA, startSpeechAreaB, undoButton);
      // Must come after binding is assigned, because getBinding throws while it is null.
      setContentView(getBinding().rootView);
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
      // Must be set before anything logs events; DefaultLifeLambda throws if this static is still
      // null.
      Analytics.firebaseAnalytics = firebaseAnalytics;
      instance = this;

      // Initialize the ads SDK once.
      AdsSettingManager settingManager = AdsSettingManager.getInstance();
      Object initLock;
      initLock = settingManager.initLock;
      adsInit:
      {
        // The flag check and the setting of initializing share initLock, so a second call that
        // finds either flag set skips the whole block.
        synchronized (initLock) {
          if (settingManager.initializing || settingManager.initialized) {
            break adsInit;
          }
          settingManager.initializing = true;
        }
        // Connecting, registering the init listener and adapter creator, and pushing the request
        // configuration all run under serviceLock.
        synchronized (settingManager.serviceLock) {
          try {
            // This branch never runs; it only declares RemoteException so the catch clause below
            // is allowed.
            if (false) {
              throw (RemoteException) null;
            }
            settingManager.connect(this);
            ((AdsService) settingManager.service).setInitListener(new OnInitListener(settingManager));
            ((AdsService) settingManager.service).setAdapterCreator(new ao());
            Object configuration = settingManager.requestConfiguration;
            // A configuration parcel is sent only when at least one of the two tags is not -1;
            // with both at -1 the service keeps its own settings.
            if (((RequestConfig) configuration).childDirectedTag != -1 || ((RequestConfig) configuration).underAgeTag != -1) {
              RequestConfig requestConfig = (RequestConfig) configuration;
              try {
                if (false) {
                  throw (RemoteException) null;
                }
                ((AdsService) settingManager.service).setRequestConfiguration(new RequestConfigurationParcel(requestConfig));
              } catch (RemoteException e) {
                vu.e("Unable to set request configuration parcel.", e);
              }
            }
          } catch (RemoteException e) {
            // A failure while connecting or registering is only logged; the init path below still
            // runs.
            vu.h("MobileAdsSettingManager initialization failed", e);
          }
          fh.a(this);
          startInit:
          {
            // With hi.a and the J9 flag both true, init goes to pu.a with mode 0; otherwise with
            // hi.b and J9 both true it goes to pu.b with mode 1; every other combination calls
            // initializeOnThread on this thread.
            if ((Boolean) hi.a.j()) {
              ah flag = fh.J9;
              if ((Boolean) AdsConfigHolder.instance.flags.a(flag)) {
                vu.b("Initializing on bg thread");
                pu.a.execute(new InitRunnable(settingManager, this, 0));
                // Leaving startInit skips the remaining paths, so initialization is started at
                // most once here.
                break startInit;
              }
            }
            if ((Boolean) hi.b.j()) {
              ah flag = fh.J9;
              if ((Boolean) AdsConfigHolder.instance.flags.a(flag)) {
                pu.b.execute(new InitRunnable(settingManager, this, 1));
              } else {
                vu.b("Initializing on calling thread");
                settingManager.initializeOnThread(this);
              }
            } else {
              vu.b("Initializing on calling thread");
              settingManager.initializeOnThread(this);
            }
          }
        }
      }

      // The minimum height comes from AdSizes.defaultSize converted to pixels for this context,
      // set before the ad request is sent.
      getBinding().adView.setMinimumHeight(AdSizes.defaultSize.heightInPixels(this));
      AdRequestBuilder requestBuilder = new AdRequestBuilder();
      AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
      getBinding().adView.loadAd(adRequest);

      Context applicationContext = getApplicationContext();
      // Mode 0 is Context.MODE_PRIVATE. The stored value is text: "20" gives 20, while a missing,
      // null or non-numeric value such as "abc" gives 8000.
      String defaultLifeText = applicationContext.getSharedPreferences(PrefsKeys.defaultSharedPreferencesName(applicationContext),
          0).getString("defaultLife", "8000");
      int defaultLife;
      Integer parsedLife;
      if (defaultLifeText != null
          && (parsedLife = StringsKt.toIntOrNull(defaultLifeText)) != null) {
        defaultLife = parsedLife;
      } else {
        defaultLife = 8000;
      }
      DefaultLifeRepository repository = new DefaultLifeRepository(applicationContext);
      try {
        // entry holds the preference key, the Gson Type and the Context, in that order.
        Triple entry = repository.entry;
        Context context = (Context) entry.getThird();
        String json = context.getSharedPreferences(PrefsKeys.defaultSharedPreferencesName(context),
            0).getString((String) entry.getFirst(), "");
        // A blank or missing string yields null without calling Gson; malformed JSON is caught and
        // logged and also leaves lifeData null.
        lifeData = (DefaultLifeData) (json != null
            && !StringsKt.isBlank(json)
            ? new Gson().fromJson(json, (Type) entry.getSecond())
            : null);
      } catch (JsonSyntaxException e) {
        Log.v(DefaultLifeRepository.TAG, e.toString());
      }
      // With nothing stored, both players start at the default life, for example 8000 and 8000.
      if (lifeData == null) {
        Integer[] lives = {defaultLife, defaultLife};
        lifeData = new DefaultLifeData();
        lifeData.lives = lives;
      }

      Player[] players = new Player[2];
      PlayerSide side1 = PlayerSide.Player1;
      // lives must hold at least two non-null entries: index 0 is Player1's life and index 1 is
      // Player2's.
      Integer[] storedLives = lifeData.lives;
      int life1 = storedLives[0];
      // Both callbacks share one lifeData and one repository; the third argument is the player's
      // index into lives.
      LifeCallback callback1 = new LifeCallback(lifeData, repository, 0);
      players[0] = new Player(side1, defaultLife, life1, callback1);
      PlayerSide side2 = PlayerSide.Player2;
      int life2 = storedLives[1];
      LifeCallback callback2 = new LifeCallback(lifeData, repository, 1);
      players[1] = new Player(side2, defaultLife, life2, callback2);
      List playerList = CollectionsKt.listOf(players);

      Journal board = new Journal(4, 0);
      BoardHost wiring = new BoardHost();
      wiring.activity = this;
      // These two fields are replaced further down by GainModeAction and UndoAction bound to the
      // journal, after the listeners are attached.
      wiring.toggleCallback = UnitFunction.BOOLEAN_CALLBACK;
      wiring.undoAction = UnitAction.FIRST;
      ActivityMainBinding views = getBinding();
      wiring.binding = views;
      // The undo button starts hidden.
      views.undoButton.setVisibility(View.INVISIBLE);
      // The four buttons get MenuClickListener instances over the same wiring, told apart by the
      // int: 0 undo, 1 coin flip, 2 dice roll, 3 settings.
      wiring.binding.undoButton
          .setOnClickListener(new MenuClickListener(wiring, 0));
      wiring.binding.coinFlipButton
          .setOnClickListener(new MenuClickListener(wiring, 1));
      wiring.binding.diceRollButton
          .setOnClickListener(new MenuClickListener(wiring, 2));
      wiring.binding.settingButton
          .setOnClickListener(new MenuClickListener(wiring, 3));
      wiring.binding.gainSwitch
          .setOnCheckedChangeListener(new ToggleListener(wiring));
      wiring.toggleCallback = new GainModeAction(1, board);
      wiring.undoAction = new UndoAction(3, board);
      // The journal's change callback is set once the undo action exists.
      board.onChanged = new UndoButtonUpdater(wiring, 1, board);
      SpeechHandler speechHandler = new SpeechHandler(this, board, wiring);

      Iterable playerIterable = (Iterable) playerList;
      // Gives 2 here, the size of the player list, used as the list's initial capacity.
      int panelCount = CollectionsKt.collectionSizeOrDefault(playerIterable, 10);
      ArrayList panels = new ArrayList<>(panelCount);
      for (Player player : (Iterable<Player>) playerIterable) {
        PlayerPanel panel = new PlayerPanel(player, this);
        // Each panel gets its own LifeChangeCallback tied to the shared speech handler.
        panel.callback = new LifeChangeCallback(speechHandler, 2, panel);
        panels.add(panel);
      }
      // Panels were built in player order, so index 0 pairs with Player1 and index 1 with Player2.
      Pair[] pairs = new Pair[2];
      PlayerSide pairSide1 = PlayerSide.Player1;
      Object panel1 = panels.get(0);
      pairs[0] = new Pair(pairSide1, panel1);
      PlayerSide pairSide2 = PlayerSide.Player2;
      Object panel2 = panels.get(1);
      pairs[1] = new Pair(pairSide2, panel2);
      Map panelMap = MapsKt.mapOf(pairs);
      // The speech handler's result handler and the journal use the same side-to-panel map.
      speechHandler.resultHandler = new LifeChangeCallback(panelMap, 1, board);
      board.panels = panelMap;

      getBinding().resetButton
          .setOnClickListener(new ResetClickListener(0, this));
      String adUnitId = getString(R.string.main_ad_interstitial_unit_id);
      InterstitialHelper ad = interstitialAd;
      ad.adUnitId = adUnitId;
      // The interstitial callback gets the same players, wiring, panels and journal as the rest of
      // the screen.
      ad.callback = new InterstitialCallback(playerList, wiring, panels, board);
      ad.load(this);
      String[] permissions = PERMISSIONS;
      (permissionRequest = new PermissionRequest(this, permissions)).request();
      return;
    }
    // Reached only through a break out of bind; a layout lacking the undo button, for example,
    // produces a message naming that resource.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  /**
   * Results with another request code are ignored. An empty grantResults counts as denied. On
   * denial the microphone permission is requested again, unless the user has chosen never to be
   * asked. A null permissionRequest throws, because onCreate sets it before any request is made.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionRequest permissionRequest = this.permissionRequest;
    if (permissionRequest != null) {
      Boolean granted;
      if (requestCode != permissionRequest.requestCode) {
        granted = null;
      } else {
        // Only the first result counts, and 0 is PackageManager.PERMISSION_GRANTED.
        granted = grantResults.length != 0 && grantResults[0] == 0;
      }
      if (granted != null) {
        if (!granted.booleanValue()) {
          PermissionRequest permissionRequest2 = this.permissionRequest;
          if (permissionRequest2 != null) {
            // Once the user has chosen never to be asked, each request is denied at once.
            if (shouldShowRequestPermissionRationale(permissionRequest2.permissions[0])) {
              permissionRequest2.request();
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionRequest");
            throw null;
          }
        }
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("permissionRequest");
      throw null;
    }
  }
}
