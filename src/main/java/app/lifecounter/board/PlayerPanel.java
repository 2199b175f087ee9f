/*
 * Binds one player's model to their half of the main activity's views: Player1 gets the A views,
 * and any other side gets the B views. It wraps the life text in a LifePointDisplay and the damage
 * text in a DamagePopup. It then shows the starting life, hides the damage text and makes the life
 * area clickable through ActionClickListener kind 1.
 */
package app.lifecounter.board;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.ActivityMainBinding;
import com.tornetra.lifecounter.MainActivity;

import kotlin.jvm.functions.Function1;
import listener.ActionClickListener;
import model.Player;
import model.PlayerSide;
import kotlin.jvm.internal.Intrinsics;
import runtime.PlayerViews;

public final class PlayerPanel {
    public final Player player;

    public final MainActivity activity;

    public final LifePointDisplay lifeDisplay;

    public final DamagePopup damagePopup;

    /**
     * Replaceable hook that starts as UnitFunction.PLAYER_CALLBACK, which only checks that its
     * Player argument is not null.
     */
    public Function1 callback;

    public PlayerPanel(final Player player, final MainActivity activity) {
        super();

        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.player = player;
        this.activity = activity;

        ActivityMainBinding activityViews = activity.getBinding();

        PlayerViews playerViews = null;
        // Every side other than Player1 uses the B views.
        if (player.side == PlayerSide.Player1) {
            TextView lifeTextViewA = activityViews.lifeTextA;
            Intrinsics.checkNotNullExpressionValue(lifeTextViewA, "lifeTextA");

            TextView damageTextViewA = activityViews.damageTextA;
            Intrinsics.checkNotNullExpressionValue(damageTextViewA, "damageTextA");

            RelativeLayout lifeCounterLayoutA = activityViews.startSpeechAreaA;
            Intrinsics.checkNotNullExpressionValue(lifeCounterLayoutA, "startSpeechAreaA");

            playerViews = new PlayerViews(lifeTextViewA, damageTextViewA, lifeCounterLayoutA);
        } else {
            TextView lifeTextViewB = activityViews.lifeTextB;
            Intrinsics.checkNotNullExpressionValue(lifeTextViewB, "lifeTextB");

            TextView damageTextViewB = activityViews.damageTextB;
            Intrinsics.checkNotNullExpressionValue(damageTextViewB, "damageTextB");

            RelativeLayout lifeCounterLayoutB = activityViews.startSpeechAreaB;
            Intrinsics.checkNotNullExpressionValue(lifeCounterLayoutB, "startSpeechAreaB");

            playerViews = new PlayerViews(lifeTextViewB, damageTextViewB, lifeCounterLayoutB);
        }

        // The helpers get the application context, not the activity, and use it to resolve their
        // colours.
        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        this.lifeDisplay = new LifePointDisplay(context, (TextView) playerViews.lifeTextView);

        Context context2 = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");

        this.damagePopup = new DamagePopup(context2, (TextView) playerViews.damageTextView);

        this.callback = UnitFunction.PLAYER_CALLBACK;

        // The life total as it is at construction, shown before any change.
        int life = player.life;

        this.lifeDisplay.lifeText.setText(String.valueOf(life));

        ((TextView) playerViews.damageTextView).setVisibility(View.INVISIBLE);

        ((RelativeLayout) playerViews.lifePointsLayout).setOnClickListener(new ActionClickListener(1, this));
    }
}
