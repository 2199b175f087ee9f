// Stand-in for the ads SDK's executor-side initialization task; index 0 (background executor)
// and index 1 (second executor) both initialize the manager.
package adclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;

    public InitRunnable(AdsSettingManager manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnThread(context);
    }
}
