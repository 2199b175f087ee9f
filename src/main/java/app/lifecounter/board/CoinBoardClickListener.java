/*
 * Handles the two buttons of CoinFlipBoard: kind 0 adds a coin, and any other kind runs the
 * board's close callback.
 */
package app.lifecounter.board;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(board, "this$0");

                board.addCoin();

                break;
            default:
                Intrinsics.checkNotNullParameter(board, "this$0");

                // The callback is optional; when it is null the close button does nothing.
                Function0 closeCallback = board.closeCallback;
                if (closeCallback != null) {
                    closeCallback.invoke();
                }

                break;
        }
    }
}
