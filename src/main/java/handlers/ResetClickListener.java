/*
 * Click handler that only shows the activity's interstitial; the game is reset in the ad's
 * callback, not here.
 */
package handlers;

import android.view.View;

import com.tornetra.lifecounter.MainActivity;

/** The reset button: shows the main interstitial, whose callback resets the game. */
public final class ResetClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ResetClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.interstitialAd.show(activity);
    }
}
