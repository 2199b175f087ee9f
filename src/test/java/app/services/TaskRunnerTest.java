/*
 * Runs TaskRunner under Robolectric in each mode these tests use. Mode 0 on a
 * SystemForegroundService cancels notification 7, mode 1 passes the value to a Dispatcher, and
 * modes 3 and 4 pass a visibility value to a view held in a field. Mode 5 applies focus change
 * codes to a wl1. The single-argument form on an sb either finishes or resubmits itself through a
 * recording executor with growing waits. ForegroundStarter is checked to put the service in the
 * foreground with the given id, notification and type.
 */
package app.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Receives every Runnable handed to submit on the proxy executor; the retry test drains it by
     * hand.
     */
    private final List<Runnable> sent = new ArrayList<>();

    /** An executor that keeps submitted tasks instead of running them. */
    private sb owner(boolean retry) {
        // Every call on the proxy returns null, and only submit is recorded, so a resubmitted task
        // runs only when a test runs it.
        ExecutorService rec = (ExecutorService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ExecutorService.class}, (p, m, a) -> {
                    if (m.getName().equals("submit")) sent.add((Runnable) a[0]);
                    return null;
                });
        return new sb(app, rec, retry);
    }

    @Test
    public void runsEachModeAndStartsForeground() {
        SystemForegroundService svc = Robolectric.setupService(SystemForegroundService.class);
        Notification n = new Notification();
        // A notification is posted under id 7 so that the mode 0 run has something to cancel.
        svc.mNotificationManager.notify(7, n);
        new TaskRunner(svc, 7, 0).run();
        assertNull(shadowOf(svc.mNotificationManager).getNotification(7));

        // Slots, in order: the dispatcher's value, then the value seen by the view placed in l.H,
        // then the one seen by the view placed in f.x.
        int[] seen = {0, 0, 0};
        new TaskRunner((dispatch.Dispatcher) v -> seen[0] = v, 5, 1).run();
        lv l = new lv();
        l.H = new qv(app) { @Override public void onWindowVisibilityChanged(int v) { seen[1] = v; } };
        fw f = new fw();
        f.x = new qv(app) { @Override public void onWindowVisibilityChanged(int v) { seen[2] = v; } };
        new TaskRunner(l, View.GONE, 3).run();
        new TaskRunner(f, View.GONE, 4).run();
        // Runs on a fresh lv and fw with no view set; the test expects no exception and no change
        // to seen.
        new TaskRunner(new lv(), View.GONE, 3).run();
        new TaskRunner(new fw(), View.GONE, 4).run();
        assertArrayEquals(new int[] {5, 8, 8}, seen);

        // With a non-zero versionCode the run is expected to set j.g0() true and submit nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 3;
        sb owner = owner(true);
        new TaskRunner(owner, 0).run();
        assertTrue(owner.j.g0());
        assertTrue(sent.isEmpty());

        new ForegroundStarter(svc, 3, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC).run();
        assertSame(n, shadowOf(svc).getLastForegroundNotification());
        assertEquals(3, shadowOf(svc).getLastForegroundNotificationId());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, svc.getForegroundServiceType());
        assertFalse(shadowOf(svc).isForegroundStopped());
    }

    @Test
    public void incompleteInfoRetriesWithGrowingWaitUpToAttempt4() {
        sb owner = owner(true); // the app's versionCode is 0: incomplete
        new TaskRunner(owner, 0).run();
        assertFalse(owner.j.g0());
        List<Integer> attempts = new ArrayList<>();
        // Each run may submit the next TaskRunner, so the loop takes from the front until nothing
        // more arrives.
        while (!sent.isEmpty()) {
            TaskRunner next = (TaskRunner) sent.remove(0);
            attempts.add(next.value);
            long t = System.nanoTime();
            next.run();
            // A run with value n blocks at least n seconds, so this loop alone takes about 1+2+3+4
            // = 10 seconds.
            assertTrue(System.nanoTime() - t >= next.value * 1_000_000_000L);
        }
        assertEquals(List.of(1, 2, 3, 4), attempts);

        // With retry false, a single run still sets j, but it never resubmits.
        sb off = owner(false);
        new TaskRunner(off, 0).run();
        assertNotNull(off.j);
        assertTrue(sent.isEmpty());
    }

    /**
     * Both fields start at 5 so that a field the code leaves alone still reads 5 afterwards; the
     * result is {focusState, playerCommand}.
     */
    private int[] focus(int code) {
        wl1 w = new wl1();
        w.focusState = 5;
        w.playerCommand = 5;
        new TaskRunner(new ul1(w), code, 5).run();
        return new int[] {w.focusState, w.playerCommand};
    }

    @Test
    public void focusCodesReachManagerOthersAreLogged() {
        // Observed mapping: 1 gives (1,1), -1 gives (0,-1), -2 gives (2,0), and -3 sets only
        // focusState to 3. Any other code changes nothing.
        assertArrayEquals(new int[] {1, 1}, focus(1));
        assertArrayEquals(new int[] {0, -1}, focus(-1));
        assertArrayEquals(new int[] {2, 0}, focus(-2));
        assertArrayEquals(new int[] {3, 5}, focus(-3));
        assertArrayEquals(new int[] {5, 5}, focus(9));
        // Exactly one log entry, so the four known codes log nothing and only 9 is reported.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AudioFocusManager");
        assertEquals(1, logs.size());
        assertEquals("Unknown focus change type: 9", logs.get(0).msg);
    }
}
