package app.lifecounter.board;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.tornetra.lifecounter.R;

import java.util.Timer;

import compat.ResourceColors;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class LifePointDisplay {
    public final Context context;

    public final TextView lifeText;

    /** The timer of the count still running, if any. */
    public Timer timer;

    public final int normalColor = R.color.colorNormalPoint;
    public final int damageColor = R.color.colorDamagePoint;
    public final int gainColor = R.color.colorGainPoint;

    public LifePointDisplay(Context context, TextView lifePointTextView) {

        Intrinsics.checkNotNullParameter(lifePointTextView, "lifePointTextView");

        this.context = context;
        this.lifeText = lifePointTextView;
    }

    /**
     * Colors the text for a drop or a rise, restores the normal color after 2000 ms, and counts
     * the text from old to current. Equal values do nothing.
     */
    public final void updateLife(int old, int current) {
        if (old == current) {
            return;
        }

        int color;
        if (old > current) {
            color = this.damageColor;
        } else {
            color = this.gainColor;
        }

        int textColor = ResourceColors.getColor(this.context, color);
        this.lifeText.setTextColor(textColor);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(
                () -> {
                    LifePointDisplay.this.lifeText.setTextColor(
                            ResourceColors.getColor(context, normalColor));
                },
                2000);

        Intrinsics.checkNotNullParameter(this.lifeText, "textView");

        // Count the shown value towards the new one in steps of about a 99th of the difference
        if (old != current) {
            // A newer change stops the count still running, so that it can't show a stale value
            if (this.timer != null) {
                this.timer.cancel();
            }
            if (old > current) {
                Ref.IntRef step = new Ref.IntRef();
                // For example, 20 to 17 gives 3 / 99 = 0, so the step is 1 and there are three
                // ticks. 8000 to 0 gives a step of 80, so there are 100 ticks.
                step.element = (old - current) / 99;
                if (step.element == 0) {
                    step.element = 1;
                }

                Timer timer = this.timer = new Timer();
                Handler countHandler = new Handler(Looper.getMainLooper());
                // Repeats every 5 ms. Each call starts its own Timer, which the animator cancels
                // when it reaches the target, or the next change cancels before that.
                timer.schedule(new LifeCountAnimator(old, step, current, timer, countHandler, this.lifeText, 0), 0, 5);
            } else {
                Ref.IntRef step = new Ref.IntRef();
                step.element = (current - old) / 99;
                if (step.element == 0) {
                    step.element = 1;
                }

                Timer timer = this.timer = new Timer();
                Handler countHandler = new Handler(Looper.getMainLooper());
                timer.schedule(new LifeCountAnimator(old, step, current, timer, countHandler, this.lifeText, 1), 0, 5);
            }
        }
    }
}
