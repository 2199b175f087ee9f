// Stand-in for the interstitial ad helper: no ad is ever filled, so show runs the callback at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.vu;

import kotlin.jvm.functions.Function0;

public final class InterstitialHelper {
    public String adUnitId;
    /** Run when the ad is done; may be null. */
    public Function0<?> callback;

    public void load(Context context) {
        vu.b("Interstitial ad not filled for " + adUnitId + ": no ad service in this build");
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
