/*
 * Plain holder of final view references for the speech overlay, filled once by the constructor;
 * nothing here looks views up or changes them.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Binding of recognizing_layout: its root and the views that RecognizingView looks up. */
public final class RecognizingLayoutBinding {
  public final FrameLayout rootView;
  public final ImageButton closeButton;
  public final ImageView dotsImageLeft;
  public final ImageView dotsImageRight;
  public final TextView errorMessageText;
  public final ProgressBar progressBar;
  public final LinearLayout recognitionErrorLayout;
  public final TextView recognizedText;
  /**
   * recognizingLayout and recognitionErrorLayout are two separate LinearLayout groups, so each can
   * be shown or hidden as a whole.
   */
  public final LinearLayout recognizingLayout;
  public final Button retryButton;
  public final TextView speechLanguageText;
  public final TextView speechMessageText;
  public final TextView speechPlayerText;

  /**
   * Arguments are positional and several share a type, such as the four TextViews and the two dot
   * images, so the call site must pass them in field order; a swap compiles but wires the wrong
   * view.
   */
  public RecognizingLayoutBinding(FrameLayout rootView, ImageButton closeButton, ImageView dotsImageLeft,
      ImageView dotsImageRight, TextView errorMessageText, ProgressBar progressBar,
      LinearLayout recognitionErrorLayout, TextView recognizedText, LinearLayout recognizingLayout,
      Button retryButton, TextView speechLanguageText, TextView speechMessageText, TextView speechPlayerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dotsImageLeft = dotsImageLeft;
    this.dotsImageRight = dotsImageRight;
    this.errorMessageText = errorMessageText;
    this.progressBar = progressBar;
    this.recognitionErrorLayout = recognitionErrorLayout;
    this.recognizedText = recognizedText;
    this.recognizingLayout = recognizingLayout;
    this.retryButton = retryButton;
    this.speechLanguageText = speechLanguageText;
    this.speechMessageText = speechMessageText;
    this.speechPlayerText = speechPlayerText;
  }
}
