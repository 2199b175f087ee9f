/*
 * Parses the new default life and, for a number, installs a DefaultLifeLambda as the settings
 * interstitial's callback before showing it; it always returns false, so the preference framework
 * never stores the value itself.
 */
package lambdas;

import androidx.preference.Preference;

import com.tornetra.lifecounter.DefaultLifeLambda;
import com.tornetra.lifecounter.SettingsActivity;

import interstitial.InterstitialHelper;
import kotlin.text.StringsKt;

/**
 * The default-life change listener. Text that is not a number is refused. A number shows the
 * settings interstitial, after which DefaultLifeLambda stores it, so the change itself is never
 * stored here.
 */
public final class DefaultLifeLambdaHolder implements Preference.OnPreferenceChangeListener {
    public final int mode;
    public final SettingsActivity.SettingsFragment fragment;

    public DefaultLifeLambdaHolder(int mode, SettingsActivity.SettingsFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // String.valueOf turns null into "null", so null, blank or non-numeric text, or digits
        // beyond Int range all give null; "20" gives 20.
        Integer life = StringsKt.toIntOrNull(String.valueOf(newValue));
        if (life != null) {
            InterstitialHelper ad = fragment.interstitialAd;
            ad.callback = new DefaultLifeLambda(fragment, life);
            ad.show(fragment.J());
        }
        return false;
    }
}
