/*
 * Shows a board on which up to five coins can be flipped, one per press of the add button. Each
 * addCoin call builds a CoinView and drops it in from 300 px above. It also starts a Timer whose
 * FrameTicker posts AnimationTick frames to the main thread every 30 ms until the coin stops on
 * its random side. The side and the coin's position go in a Bundle to the Firebase Analytics
 * instance with the event name flip_coin. The add button is hidden once the fifth coin is on the
 * board, and the close button hands control back through closeCallback.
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

public final class CoinFlipBoard extends FrameLayout {
    public static final int stable = 0;

    public final LinearLayout coinContainer;

    public final ImageButton addButton;

    public final Function0 closeCallback;

    /**
     * Coins in the order they were added; its size caps the board at five and gives each flip its
     * order number.
     */
    public final ArrayList<CoinView> coins = new ArrayList();

    public CoinFlipBoard(MainActivity activity, Function0 closeCallback) {
        super(activity);

        Intrinsics.checkNotNullParameter(activity, "context");

        View.inflate(this.getContext(), R.layout.coin_flip_board_layout, this);

        // Consumes every touch on the board so taps do not reach the views underneath.
        this.setOnTouchListener(new TouchConsumer(0));

        View findViewById4 = this.findViewById(R.id.add_flip_coin);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");

        this.addButton = (ImageButton) findViewById4;

        View findViewById5 = this.findViewById(R.id.close_coin_flip_board_view_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");

        ImageButton closeButton = (ImageButton) findViewById5;

        View findViewById6 = this.findViewById(R.id.coin_flip_container);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");

        this.coinContainer = (LinearLayout) findViewById6;

        this.addButton.setVisibility(View.VISIBLE);
        this.addButton.setOnClickListener(new CoinBoardClickListener(this, 0));

        closeButton.setOnClickListener(new CoinBoardClickListener(this, 1));

        // Set after the listeners are attached, but they read it only on click, so it is in place
        // by then.
        this.closeCallback = closeCallback;
    }

    public final void addCoin() {
        // Presses past the fifth coin do nothing.
        if (this.coins.size() >= 5) {
            return;
        }

        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        CoinView coin = new CoinView(context);

        this.coins.add(coin);

        this.coinContainer.addView(coin);

        // 1-based position of this coin, sent with the event.
        int order = this.coins.size();

        boolean headSide = new Random().nextBoolean();

        int repeat;
        // Heads runs to count 60 and tails to 50; the ten extra ticks leave the face image shown
        // when the coin stops.
        if (headSide) {
            repeat = 5;
        } else {
            repeat = -5;
        }

        // Number of flip ticks; it decides which face is shown when the coin stops
        int moveHeight = repeat + 55;

        float frameTrans = coin.frameImage.getTranslationY();
        float contentTrans = coin.contentImage.getTranslationY();

        // Lifts the coin 300 px and lets it fall back while it spins; the 1650 ms fall is close to
        // the 51 to 61 frames at 30 ms each (1530 to 1830 ms).
        coin.frameImage.setTranslationY(frameTrans - 300);
        coin.contentImage.setTranslationY(frameTrans - 300);

        coin.frameImage.animate().translationY(frameTrans).setDuration(1650).start();
        coin.contentImage.animate().translationY(contentTrans).setDuration(1650).start();

        // Frames touch views, so the ticker posts them through a main-looper handler instead of
        // drawing on the Timer's own thread.
        Handler handler = new Handler(Looper.getMainLooper());
        FrameTicker animationFrame = new FrameTicker(handler, coin, moveHeight, 0);

        Timer timer = new Timer();
        // First frame at once, then one every 30 ms; the timer is not kept, and the task cancels
        // itself at its target.
        timer.scheduleAtFixedRate(animationFrame, 0, 30);

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_head", headSide);
        bundle.putInt("order", order);

        FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
        // An unset analytics instance throws here; by then the coin is already added and flipping,
        // and the hiding of the add button below is skipped.
        if (analytics != null) {
            analytics.a(bundle, "flip_coin");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        if (this.coins.size() >= 5) {
            this.addButton.setVisibility(View.INVISIBLE);
        }
    }
}
