/*
 * Holds final references to the views of the main layout, set once through the constructor and
 * then read by the screen's listeners: SpeechHandler puts its overlay in
 * speechRecognizingContainer, while UndoButtonUpdater and InterstitialCallback toggle undoButton.
 * Each player has a matching A and B view for life, damage, name, microphone and speech area.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdView;

/** Binding of activity_main: its root and the views that MainActivity looks up, in that order. */
public final class ActivityMainBinding {
  public final FrameLayout rootView;
  public final AdView adView;
  public final View centerView;
  public final FrameLayout coinFlipBoardContainer;
  public final Button coinFlipButton;
  public final TextView damageTextA;
  public final TextView damageTextB;
  public final FrameLayout diceRollBoardContainer;
  public final Button diceRollButton;
  /**
   * Its Boolean reaches Journal.gainMode through GainModeAction.
   */
  public final SwitchCompat gainSwitch;
  public final TextView lifeTextA;
  public final TextView lifeTextB;
  public final ImageView micIconA;
  public final ImageView micIconB;
  public final TextView playerTextA;
  public final TextView playerTextB;
  public final ImageButton resetButton;
  public final ImageButton settingButton;
  /**
   * Emptied with removeAllViews before each recognition overlay is built and again when it closes.
   */
  public final FrameLayout speechRecognizingContainer;
  public final RelativeLayout startSpeechAreaA;
  public final RelativeLayout startSpeechAreaB;
  /**
   * Shown only while the journal's changed flag is true; a reset hides it directly.
   */
  public final ImageButton undoButton;

  /**
   * Arguments are positional and many share a type, so swapping two of them, such as lifeTextA and
   * lifeTextB, still compiles but wires the wrong view; keep the order equal to the field order.
   */
  public ActivityMainBinding(FrameLayout rootView, AdView adView, View centerView,
      FrameLayout coinFlipBoardContainer, Button coinFlipButton, TextView damageTextA,
      TextView damageTextB, FrameLayout diceRollBoardContainer, Button diceRollButton,
      SwitchCompat gainSwitch, TextView lifeTextA, TextView lifeTextB, ImageView micIconA,
      ImageView micIconB, TextView playerTextA, TextView playerTextB, ImageButton resetButton,
      ImageButton settingButton, FrameLayout speechRecognizingContainer,
      RelativeLayout startSpeechAreaA, RelativeLayout startSpeechAreaB, ImageButton undoButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.centerView = centerView;
    this.coinFlipBoardContainer = coinFlipBoardContainer;
    this.coinFlipButton = coinFlipButton;
    this.damageTextA = damageTextA;
    this.damageTextB = damageTextB;
    this.diceRollBoardContainer = diceRollBoardContainer;
    this.diceRollButton = diceRollButton;
    this.gainSwitch = gainSwitch;
    this.lifeTextA = lifeTextA;
    this.lifeTextB = lifeTextB;
    this.micIconA = micIconA;
    this.micIconB = micIconB;
    this.playerTextA = playerTextA;
    this.playerTextB = playerTextB;
    this.resetButton = resetButton;
    this.settingButton = settingButton;
    this.speechRecognizingContainer = speechRecognizingContainer;
    this.startSpeechAreaA = startSpeechAreaA;
    this.startSpeechAreaB = startSpeechAreaB;
    this.undoButton = undoButton;
  }
}
