package handlers;

import android.view.View;

import com.tornetra.lifecounter.MainActivity;

/** The reset button: shows the main interstitial, whose callback resets the game. */
public final class MenuOpener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MenuOpener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.interstitialAd.show(activity);
    }
}
