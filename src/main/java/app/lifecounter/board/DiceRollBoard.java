/*
 * Shows a board on which up to five dice can be rolled, one per press of the add button. Each
 * addDie call builds a DiceView and drops it in from 300 px above. It also starts a Timer whose
 * FrameTicker posts AnimationTick frames every 100 ms, stepping through the faces until the rolled
 * one shows. The roll and the die's position go in a Bundle to the Firebase Analytics instance
 * with the event name roll_dice. Once five dice are shown the add button is hidden, and the close
 * button hands control back through closeCallback.
 */
package app.lifecounter.board;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tornetra.lifecounter.MainActivity;
import com.tornetra.lifecounter.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;

public final class DiceRollBoard extends FrameLayout {
    public static final int stable = 0;

    public final LinearLayout diceContainer;
    public final ImageButton addButton;
    public final Function0 closeCallback;
    public final ArrayList<DiceView> dice = new ArrayList();

    public DiceRollBoard(MainActivity activity, Function0 closeCallback) {
        super(activity);

        Intrinsics.checkNotNullParameter(activity, "context");

        View.inflate(this.getContext(), R.layout.dice_roll_board_layout, this);

        // Consumes every touch so taps do not reach the views underneath.
        this.setOnTouchListener(new TouchConsumer(1));

        // Uses the same id as the coin board's add button, so this layout must define
        // add_flip_coin too.
        View findViewById4 = this.findViewById(R.id.add_flip_coin);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");

        this.addButton = (ImageButton) findViewById4;

        View findViewById5 = this.findViewById(R.id.close_dice_roll_board_view_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");

        ImageButton closeButton = (ImageButton) findViewById5;

        View findViewById6 = this.findViewById(R.id.dice_roll_container);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");

        this.diceContainer = (LinearLayout) findViewById6;

        this.addButton.setVisibility(View.VISIBLE);
        this.addButton.setOnClickListener(new DiceBoardClickListener(this, 0));

        closeButton.setOnClickListener(new DiceBoardClickListener(this, 1));

        this.closeCallback = closeCallback;
    }

    public final void addDie() {
        // Presses past the fifth die do nothing.
        if (this.dice.size() >= 5) {
            return;
        }

        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        DiceView die = new DiceView(context);

        this.dice.add(die);

        this.diceContainer.addView(die);

        int order = this.dice.size();
        // The die cycles through its faces this many extra ticks before it stops
        int repeat = 11;
        // A roll of 1 to 6 plus 11 gives 12 to 17; e.g. a roll of 4 gives 15, and 15 modulo 6 is
        // 3, which AnimationTick draws as face four after 16 frames.
        int number = new Random().nextInt(6) + 1 + repeat;

        float trans = die.diceImage.getTranslationY();

        // Falls for 1100 ms while the faces change for 13 to 18 frames at 100 ms each.
        die.diceImage.setTranslationY(trans - 300);
        die.diceImage.animate().translationY(trans).setDuration(1100).start();

        Handler handler = new Handler(Looper.getMainLooper());
        FrameTicker animationFrame = new FrameTicker(handler, die, number, 1);

        Timer timer = new Timer();
        // First face at once, then one every 100 ms; the task cancels itself at its target.
        timer.scheduleAtFixedRate(animationFrame, 0, 100);

        Bundle bundle = new Bundle();
        // The roll itself, 1 to 6, not the tick count.
        bundle.putInt("number", number - repeat);
        bundle.putInt("order", order);

        FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
        // An unset analytics instance throws here after the die is already rolling, and the add
        // button is then not hidden.
        if (analytics != null) {
            analytics.a(bundle, "roll_dice");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        if (this.dice.size() >= 5) {
            this.addButton.setVisibility(View.INVISIBLE);
        }
    }
}
