/*
 * Builds a speech prompt panel for one player: the constructor inflates recognizing_layout into
 * the given parent, looks up its required child views one by one and keeps them in a
 * RecognizingLayoutBinding, throwing if any is missing. It then fills in the player's name, the
 * device language and a prompt chosen by isAlphaGame, and wires the retry and close buttons to the
 * supplied callbacks. The other methods only switch visibility and text between a listening panel
 * and an error panel, all reaching the views through getBinding.
 */
package app.lifecounter.board;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornetra.lifecounter.R;

import java.util.Locale;

import databinding.RecognizingLayoutBinding;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import model.PlayerSide;
import util.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class RecognizingView extends FrameLayout {
  public static final int DEFAULT_INDEX = 0;
  /**
   * Set only in the constructor, and only once every required view was found; otherwise the
   * constructor throws before assigning it.
   */
  public final RecognizingLayoutBinding binding;

  public RecognizingView(Activity activity, FrameLayout parent, PlayerSide playerSide, boolean isAlphaGame, Function0 onClose, Function0 onRetry) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(parent, "container");
    Intrinsics.checkNotNullParameter(playerSide, "playerType");
    LayoutInflater inflater = LayoutInflater.from(activity);
    // attachToRoot is false so the parent's layout params are applied, and the root is then added
    // to parent itself, not to this view.
    View root = inflater.inflate(R.layout.recognizing_layout, parent, false);
    parent.addView(root);
    // id always holds the last ID looked up, so when a lookup returns null the chain falls through
    // to the throw below naming that view; for example, a missing retry_button gives a message
    // ending in its resource name.
    int id = R.id.close_button;
    ImageButton closeButton = (ImageButton) Checks.findChildViewById(root, id);
    if (closeButton != null) {
      id = R.id.dots_image_left;
      ImageView contentDots = (ImageView) Checks.findChildViewById(root, id);
      if (contentDots != null) {
        id = R.id.dots_image_right;
        ImageView resultDots = (ImageView) Checks.findChildViewById(root, id);
        if (resultDots != null) {
          id = R.id.error_message_text;
          TextView errorMessage = (TextView) Checks.findChildViewById(root, id);
          if (errorMessage != null) {
            id = R.id.progress_bar;
            ProgressBar volumeBar = (ProgressBar) Checks.findChildViewById(root, id);
            if (volumeBar != null) {
              id = R.id.recognition_error_layout;
              LinearLayout errorLayout = (LinearLayout) Checks.findChildViewById(root, id);
              if (errorLayout != null) {
                id = R.id.recognized_text;
                TextView recognizedText = (TextView) Checks.findChildViewById(root, id);
                if (recognizedText != null) {
                  id = R.id.recognizing_layout;
                  LinearLayout recognizingLayout = (LinearLayout) Checks.findChildViewById(root, id);
                  if (recognizingLayout != null) {
                    id = R.id.retry_button;
                    Button retryButton = (Button) Checks.findChildViewById(root, id);
                    if (retryButton != null) {
                      id = R.id.speech_language_text;
                      TextView languageText = (TextView) Checks.findChildViewById(root, id);
                      if (languageText != null) {
                        id = R.id.speech_message_text;
                        TextView speechMessage = (TextView) Checks.findChildViewById(root, id);
                        if (speechMessage != null) {
                          id = R.id.speech_player_text;
                          TextView playerName = (TextView) Checks.findChildViewById(root, id);
                          if (playerName != null) {
                            id = R.id.speech_progress_bar;
                            RelativeLayout speechProgressBar = (RelativeLayout) Checks.findChildViewById(root, id);
                            if (speechProgressBar != null) {
                              this.binding = new RecognizingLayoutBinding((FrameLayout) root, closeButton, contentDots, resultDots, errorMessage, volumeBar, errorLayout, recognizedText, recognizingLayout, retryButton, languageText, speechMessage, playerName);
                              View bindingRoot = getBinding().rootView;
                              Intrinsics.checkNotNullExpressionValue(bindingRoot, "getRoot(...)");
                              // The inflated root gets a TouchConsumer with index 2 as its touch
                              // listener.
                              bindingRoot.setOnTouchListener(new TouchConsumer(2));
                              // Maps each player to the string resource of its name.
                              Pair[] playerPairs = new Pair[2];
                              playerPairs[0] = new Pair(PlayerSide.Player1, Integer.valueOf(R.string.player1));
                              playerPairs[1] = new Pair(PlayerSide.Player2, Integer.valueOf(R.string.player2));
                              // A side with no entry in the map yields null, and the player text
                              // then keeps whatever the layout sets.
                              Integer numAlpha = (Integer) MapsKt.mapOf(playerPairs).get(playerSide);
                              if (numAlpha != null) {
                                int stringId = numAlpha.intValue();
                                String localesString = activity.getString(stringId);
                                Intrinsics.checkNotNullExpressionValue(localesString, "getString(...)");
                                getBinding().speechPlayerText.setText(localesString);
                              }
                              TextView speechLanguageText = getBinding().speechLanguageText;
                              // getDisplayLanguage names the default locale's language in that
                              // same locale, so an English device shows English.
                              Locale locale = Locale.getDefault();
                              Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                              String lang = locale.getDisplayLanguage();
                              speechLanguageText.setText(lang);
                              TextView speechMessageTextBox = getBinding().speechMessageText;
                              int speechMsgRes;
                              // The gain-point prompt is used when isAlphaGame is true, the
                              // general prompt otherwise.
                              if (isAlphaGame) {
                                speechMsgRes = R.string.please_speech_gain_point_message;
                              } else {
                                speechMsgRes = R.string.please_speech_message;
                              }
                              String speechMessageText = activity.getString(speechMsgRes);
                              speechMessageTextBox.setText(speechMessageText);
                              // The retry button wraps onRetry with index 0 and the close button
                              // wraps onClose with index 1.
                              getBinding().retryButton.setOnClickListener(new DialogClickListener(onRetry, 0));
                              getBinding().closeButton.setOnClickListener(new DialogClickListener(onClose, 1));
                              return;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry form of the ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * checkNotNull throws if binding is null, so callers fail at once instead of touching a missing
   * view.
   */
  private final RecognizingLayoutBinding getBinding() {
    RecognizingLayoutBinding binding;
    binding = this.binding;
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  /**
   * 8 is GONE and 0 is VISIBLE, so the error panel takes the place of the listening panel.
   */
  public final void showErrorLayout() {
    getBinding().recognizingLayout.setVisibility(8);
    getBinding().recognitionErrorLayout.setVisibility(0);
  }

  /**
   * The string is resolved through this view's context, which is the activity passed to the
   * constructor.
   */
  public final void setMessageResource(int resId) {
    getBinding().errorMessageText.setText(getContext().getString(resId));
  }

  /**
   * Returns the panel to a fresh listening state: error panel gone, recognized text cleared and
   * hidden, dots hidden, progress bar and prompt visible.
   */
  public final void showRecognizing() {
    getBinding().recognizingLayout.setVisibility(0);
    getBinding().recognitionErrorLayout.setVisibility(8);
    getBinding().recognizedText.setVisibility(8);
    getBinding().recognizedText.setText("");
    getBinding().dotsImageLeft.setVisibility(8);
    getBinding().dotsImageRight.setVisibility(8);
    getBinding().progressBar.setVisibility(0);
    getBinding().speechMessageText.setVisibility(0);
  }

  /**
   * Runs showRecognizing first, then marks the progress bar and prompt INVISIBLE (4), which hides
   * them but keeps their space in the layout, unlike GONE.
   */
  public final void resetRecognizing() {
    showRecognizing();
    getBinding().progressBar.setVisibility(4);
    getBinding().speechMessageText.setVisibility(4);
  }

  /**
   * Writes to recognizedText rather than errorMessageText and makes it visible; showRecognizing
   * clears and hides it again.
   */
  public final void showErrorMessage(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    getBinding().recognizedText.setText(message);
    getBinding().recognizedText.setVisibility(0);
  }

  /**
   * Both dot images become visible together; showRecognizing hides them again.
   */
  public final void showDots() {
    getBinding().dotsImageLeft.setVisibility(0);
    getBinding().dotsImageRight.setVisibility(0);
  }
}
