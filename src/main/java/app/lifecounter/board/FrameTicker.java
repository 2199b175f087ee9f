/*
 * Timer task that posts one AnimationTick to its handler each time it fires, so the frame is drawn
 * on that handler's thread. The posted ticks read and advance count, and delay is passed to them
 * as the count to stop at.
 */
package app.lifecounter.board;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.TimerTask;

public final class FrameTicker extends TimerTask {
    public final int kind;
    public final Handler handler;
    public final int delay;
    public final FrameLayout layout;
    /**
     * Frame counter from 0, advanced only inside the posted ticks, so it changes on the handler's
     * thread.
     */
    public int count = 0;

    public FrameTicker(Handler handler, FrameLayout layout, int delay, int kind) {

        this.kind = kind;
        this.handler = handler;
        this.layout = layout;
        this.delay = delay;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                this.handler.post(new AnimationTick(this.layout, this, this.delay, 0));

                break;
            default:
                this.handler.post(new AnimationTick(this.layout, this, this.delay, 1));

                break;
        }
    }
}
