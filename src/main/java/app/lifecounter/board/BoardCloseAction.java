/*
 * Closes an open game board: closeBoard picks the coin flip or dice roll container by index and
 * removes all its child views. It then builds a Bundle with screen_name set to main and passes it,
 * with the name screen_view, to the a method of the shared Analytics.firebaseAnalytics instance.
 * invoke is the Function0 entry point and simply runs closeBoard, returning Unit.
 */
package app.lifecounter.board;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;
import host.BoardHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Removes the open board from its container and logs the main screen again. */
public final class BoardCloseAction extends Lambda implements Function0 {
  /**
   * Index 0 clears the coin board container, and any other value the dice board container. It must
   * match the container the board was opened in.
   */
  public final int index;
  /**
   * Supplies the binding that holds both board containers.
   */
  public final BoardHost owner;

  public BoardCloseAction(BoardHost owner, int index) {
    // Arity 0 matches Function0, since invoke takes no arguments.
    super(0);
    this.index = index;
    this.owner = owner;
  }

  public final void closeBoard() {
    BoardHost owner = this.owner;
    switch (index) {
      case 0:
        {
          // Views are removed before the analytics check, so the board disappears even if that
          // check throws.
          owner.binding.coinFlipBoardContainer.removeAllViews();
          Bundle bundle = new Bundle();
          bundle.putString("screen_name", "main");
          FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
          if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
          }
          analytics.a(bundle, "screen_view");
          return;
        }
      default:
        {
          owner.binding.diceRollBoardContainer.removeAllViews();
          Bundle bundle = new Bundle();
          bundle.putString("screen_name", "main");
          FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
          if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
          }
          analytics.a(bundle, "screen_view");
          return;
        }
    }
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (index) {
      case 0:
        closeBoard();
        return unit;
      default:
        closeBoard();
        return unit;
    }
  }
}
