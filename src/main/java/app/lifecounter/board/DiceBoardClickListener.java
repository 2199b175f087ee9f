package app.lifecounter.board;

import android.view.View;

import callback.UnitCallback;
import runtime.Checks;

/**
 * Kind 0 adds a die. Any other kind runs the board's close callback, and does nothing when that
 * callback is null.
 */
public final class DiceBoardClickListener implements View.OnClickListener {
    public final int kind;
    public final DiceRollBoard board;

    public DiceBoardClickListener(DiceRollBoard board, int kind) {

        this.kind = kind;
        this.board = board;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0:
                Checks.checkParameter(board, "this$0");

                board.addDie();

                break;
            default:
                Checks.checkParameter(board, "this$0");

                UnitCallback closeCallback = board.closeCallback;
                if (closeCallback != null) {
                    closeCallback.invoke();
                }

                break;
        }
    }
}
