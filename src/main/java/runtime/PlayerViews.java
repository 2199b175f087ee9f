/*
 * Groups one player's life text, damage text and layout in final fields so they can be passed
 * around as a unit.
 */
package runtime;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** One player's views on the main screen. */
public final class PlayerViews {
    public final TextView lifeTextView;
    public final TextView damageTextView;
    public final RelativeLayout lifePointsLayout;

    public PlayerViews(TextView lifeTextView, TextView damageTextView, RelativeLayout lifePointsLayout) {
        this.lifeTextView = lifeTextView;
        this.damageTextView = damageTextView;
        this.lifePointsLayout = lifePointsLayout;
    }
}
