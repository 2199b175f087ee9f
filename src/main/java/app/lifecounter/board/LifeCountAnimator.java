/*
 * Timer task that moves a shown life total one step toward a target each time it fires: kind 0
 * counts down and any other kind counts up. It clamps at the target and cancels its Timer there,
 * so the last value posted is exactly the target. Each value is posted to the handler as a
 * TextUpdater for the view, with this task passed along.
 */
package app.lifecounter.board;

import android.os.Handler;
import android.widget.TextView;

import display.TextUpdater;
import kotlin.jvm.internal.Ref;

import java.util.Timer;
import java.util.TimerTask;

public final class LifeCountAnimator extends TimerTask {
    public final int kind;

    /**
     * Boxed step that LifePointDisplay fills in before scheduling; it is at least 1.
     */
    public final Ref.IntRef step;
    public final int target;
    public final Timer timer;
    public final Handler handler;
    public final TextView view;
    public int current;

    public static final int stable = 0;

    public LifeCountAnimator(int current, Ref.IntRef step, int target, Timer timer, Handler handler, TextView view, int kind) {

        this.kind = kind;
        this.step = step;
        this.target = target;
        this.timer = timer;
        this.handler = handler;
        this.view = view;
        this.current = current;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                // E.g. from 40 to 35 with step 1 it gives 39, 38, 37 and 36, then 35 cancels the
                // timer.
                this.current -= this.step.element;
                if (this.current <= this.target) {
                    this.current = this.target;
                    // Cancelling stops later runs, but the update for this final value is still
                    // posted below.
                    this.timer.cancel();
                }

                this.handler.post(new TextUpdater(this.view, 9, this));

                break;
            default:
                this.current += this.step.element;
                if (this.current >= this.target) {
                    this.current = this.target;
                    this.timer.cancel();
                }

                this.handler.post(new TextUpdater(this.view, 10, this));

                break;
        }
    }
}
