/*
 * Runs one of several small jobs chosen by mode, with args holding the object to act on and value
 * an int parameter. Mode 0 cancels the notification whose id is value, and mode 1 dispatches
 * value. Mode 2 loads info for the app's own package, resubmitting itself with longer waits while
 * the result is missing or incomplete. Modes 3 and 4 forward value as a window visibility change
 * to a video object when one is present. Any other mode applies value as a focus change code.
 */
package app.services;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.da;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.ul1;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.measurement.k2_2;

import java.util.concurrent.Future;

import dispatch.Dispatcher;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final Object args;
    public final int value;

    /**
     * Builds a mode 2 runner; attempt is the retry count, 0 for the first run.
     */
    public TaskRunner(sb owner, int attempt) {
        this.mode = 2;
        this.args = owner;
        this.value = attempt;
    }

    /**
     * The arguments come in the order args, value, mode, unlike the field order.
     */
    public TaskRunner(Object args, int value, int mode) {
        this.mode = mode;
        this.args = args;
        this.value = value;

    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SystemForegroundService systemforegroundservice = (SystemForegroundService) args;
                systemforegroundservice.mNotificationManager.cancel(this.value);

                return;
            }
            case 1: {
                ((Dispatcher) args).dispatch(this.value);
                return;
            }
            case 2: {
                int attempt = this.value;
                sb owner = (sb) this.args;

                // Attempt n waits n seconds before loading: attempt 3 sleeps 3000 ms, and attempt
                // 0 runs at once.
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException interruptedexception) {
                        // Interrupted while waiting means cancelled: stop here, keeping the status.
                        Thread.currentThread().interrupt();
                        return;
                    }

                }
                da info;
                try {
                    // The version code is read from the app's own PackageInfo and passed on as
                    // text; any Throwable, including a missing package, leaves info null, and the
                    // result is stored on the owner before the retry check.
                    PackageInfo packageInfo = owner.a.getPackageManager().getPackageInfo(owner.a.getPackageName(), 0);
                    Context context = owner.a;
                    info = vt0.k(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable throwable) {
                    info = null;
                }

                ((sb) args).j = info;

                // Schedule another attempt while the loaded info is missing or incomplete
                if (value < 4 && (info == null || !info.f0() || info.t0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !info.g0() || !info.r0().y() || info.r0().v() == -2L)) {

                    // Retries stop once value reaches 4, so a chain started at 0 submits at most
                    // four more runs, with waits of 1 to 4 seconds.
                    sb target = ((sb) args);
                    int next = value + 1;

                    // A retry is submitted through the owner's b only while its n is true;
                    // otherwise the chain ends here.
                    if (target.n) {
                        Future future = target.b.submit(new TaskRunner(target, next));

                        if (next == 0) {
                            target.k = future;
                        }
                    }

                }
                return;
            }
            case 3: {
                mv video = ((lv) this.args).H;

                // With no video object the visibility change is dropped.
                if (video != null) {
                    ((qv) video).onWindowVisibilityChanged(this.value);
                }
                return;
            }
            case 4: {
                mv video = ((fw) this.args).x;

                if (video != null) {
                    ((qv) video).onWindowVisibilityChanged(this.value);
                }
                return;
            }
            default: {
                wl1 focus = ((ul1) this.args).b;

                // Codes 1, -1, -2 and -3 each lead to a fixed sequence of calls on focus; any
                // other code is only logged under the AudioFocusManager tag.
                switch (this.value) {
                    case 1: {
                        focus.c(1);
                        focus.b(1);
                        break;
                    }
                    case -1: {
                        focus.b(-1);
                        focus.a();
                        break;
                    }
                    case -2: {
                        focus.b(0);
                        focus.c(2);
                        break;
                    }
                    case -3: {
                        focus.c(3);
                        break;
                    }
                    default: {
                        k2_2.k("Unknown focus change type: ", this.value, "AudioFocusManager");
                    }
                }
                return;
            }
        }
    }
}
