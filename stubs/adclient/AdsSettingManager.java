// Stand-in for the ads SDK's settings manager: one per process; connecting makes a local
// AdsService, and initializing tells its OnInitListener, which marks the manager initialized.
package adclient;

import android.content.Context;

import adrequest.RequestConfig;

public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object initLock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** An AdsService once connect has run. */
    public Object service;
    /** A RequestConfig. */
    public Object requestConfiguration = new RequestConfig();

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void connect(Context context) {
        service = new AdsService();
    }

    public void initializeOnThread(Context context) {
        ((AdsService) service).initListener.onInitialized();
    }
}
