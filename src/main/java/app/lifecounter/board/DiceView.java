/*
 * Inflates the single-die layout into itself and keeps its one image, whose drawable AnimationTick
 * swaps on each frame and whose translation DiceRollBoard animates for the drop.
 */
package app.lifecounter.board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tornetra.lifecounter.R;

import kotlin.jvm.internal.Intrinsics;

public final class DiceView extends FrameLayout {
    public static final int stable = 0;

    public final ImageView diceImage;

    public DiceView(Context context) {
        super(context, null, 0);

        LayoutInflater.from(context).inflate(R.layout.dice_roll_layout, this, true);

        View findViewById = this.findViewById(R.id.dice_image);
        // Throws at once if the layout lacks this image.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

        this.diceImage = (ImageView) findViewById;
    }
}
