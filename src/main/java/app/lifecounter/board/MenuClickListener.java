/*
 * Handles taps on the board menu, with index choosing the action: 0 asks to confirm an undo, 1
 * opens a coin flip board, 2 opens a dice roll board, and any other value starts SettingsActivity.
 * Each board case builds the board with a BoardCloseAction for the same container, reports the
 * board's screen_name through Analytics.firebaseAnalytics, adds the board to its container and
 * then calls addCoin or addDie on it. Every case casts owner.activity to MainActivity, so the
 * host's activity must be one.
 */
package app.lifecounter.board;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tornetra.lifecounter.MainActivity;
import com.tornetra.lifecounter.R;
import com.tornetra.lifecounter.SettingsActivity;

import analytics.Analytics;
import dialogs.DialogButtonListener;
import host.BoardHost;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
  public final BoardHost owner;
  /**
   * Fixed per listener, so each menu entry needs its own listener with the matching index.
   */
  public final int index;

  public MenuClickListener(BoardHost gameManager, int index) {
    this.index = index;
    this.owner = gameManager;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        {
          BoardHost owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$0");
          AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((MainActivity) owner.activity);
          dialogBuilder.setMessage(((MainActivity) owner.activity).getString(R.string.undo_dialog_message));
          // Only the positive button acts, through a DialogButtonListener given index 1 and the
          // owner.
          dialogBuilder.setPositiveButton(((MainActivity) owner.activity).getString(R.string.undo_dialog_ok), new DialogButtonListener(1, owner));
          // A null listener leaves the negative button to just dismiss the dialog.
          dialogBuilder.setNegativeButton(((MainActivity) owner.activity).getString(R.string.undo_dialog_cancel), null);
          dialogBuilder.show();
          break;
        }
      case 1:
        {
          BoardHost owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$0");
          // Close action index 0 clears the coin board container, the one this board is added to.
          // The two must stay paired.
          CoinFlipBoard board = new CoinFlipBoard((MainActivity) owner.activity, new BoardCloseAction(owner, 0));
          Bundle bundle = new Bundle();
          bundle.putString("screen_name", "CoinFlipBoard");
          FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
          // Throws if analytics was never set; this happens before addView, so no board is left in
          // the container.
          if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
          }
          analytics.a(bundle, "screen_view");
          // The board is attached before addCoin runs, so the call works on a board already in the
          // view tree.
          owner.binding.coinFlipBoardContainer.addView(board);
          board.addCoin();
          break;
        }
      case 2:
        {
          BoardHost owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$0");
          // Close action index 1 clears the dice board container, the one this board is added to.
          DiceRollBoard diceBoard = new DiceRollBoard((MainActivity) owner.activity, new BoardCloseAction(owner, 1));
          Bundle bundle = new Bundle();
          bundle.putString("screen_name", "DiceRollBoard");
          FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
          if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
          }
          analytics.a(bundle, "screen_view");
          owner.binding.diceRollBoardContainer.addView(diceBoard);
          diceBoard.addDie();
          break;
        }
      default:
        {
          BoardHost owner = this.owner;
          Intrinsics.checkNotNullParameter(owner, "this$0");
          // Reached for every index other than 0, 1 and 2.
          Intent intent = new Intent((MainActivity) owner.activity, SettingsActivity.class);
          ((MainActivity) owner.activity).startActivity(intent);
        }
        break;
    }
  }
}
