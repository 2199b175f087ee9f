/*
 * Runnable that copies the animator's current value into a TextView when it runs.
 */
package display;

import android.widget.TextView;

import app.lifecounter.board.LifeCountAnimator;

/** Shows the animator's current value. Kind 9 is posted when counting down, 10 when counting up. */
public final class TextUpdater implements Runnable {
    public final TextView view;
    public final int kind;
    public final LifeCountAnimator animator;

    public TextUpdater(TextView view, int kind, LifeCountAnimator animator) {
        this.view = view;
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // current is read when run executes, not when the runnable was made, so it shows the value
        // of that moment.
        view.setText(String.valueOf(animator.current));
    }
}
