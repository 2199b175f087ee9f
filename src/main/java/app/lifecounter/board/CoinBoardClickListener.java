package app.lifecounter.board;

import android.view.View;

import callback.UnitCallback;
import runtime.Checks;

/**
 * Kind 0 adds a coin. Any other kind runs the board's close callback, and does nothing when that
 * callback is null.
 */
public final class CoinBoardClickListener implements View.OnClickListener {
    public final int kind;

    public final CoinFlipBoard board;

    public CoinBoardClickListener(CoinFlipBoard board, int kind) {

        this.kind = kind;
        this.board = board;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0:
                Checks.checkParameter(board, "this$0");

                board.addCoin();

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
