// Stand-in for the ads SDK's initialization listener: marks its manager initialized.
package adclient;

import com.google.android.gms.internal.ads.vu;

public final class OnInitListener {
    private final AdsSettingManager manager;

    public OnInitListener(AdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.initLock) {
            manager.initializing = false;
            manager.initialized = true;
        }
        vu.b("Ads initialized (no ad service in this build: no ad will be filled)");
    }
}
