/*
 * Touch listener for the coin board (kind 0), the dice board (kind 1) and RecognizingView (other
 * kinds); every kind returns true, so each event counts as handled.
 */
package app.lifecounter.board;

import android.view.MotionEvent;
import android.view.View;

// Swallows every touch so that it does not reach the views below the board
public final class TouchConsumer implements View.OnTouchListener {
    /**
     * Only picks which class's stable field is read; the result is the same for each kind.
     */
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                {
                    int stable = CoinFlipBoard.stable;
                    return true;
                }
            case 1:
                {
                    int stable = DiceRollBoard.stable;
                    return true;
                }
            default:
                {
                    int stable = RecognizingView.DEFAULT_INDEX;
                    return true;
                }
        }
    }
}
