/*
 * Inflates the single-coin layout into itself and keeps its two images: frameImage, which
 * AnimationTick only scales, and contentImage, which it also hides and shows on alternate turns.
 */
package app.lifecounter.board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tornetra.lifecounter.R;

import kotlin.jvm.internal.Intrinsics;

public final class CoinView extends FrameLayout {
    public static final int stable = 0;

    public final ImageView frameImage;
    public final ImageView contentImage;

    public CoinView(Context context) {
        super(context, null, 0);

        // Attaching to this makes the layout's children its own, so the lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.coin_flip_layout, this, true);

        View findViewById = this.findViewById(R.id.coin_frame_image);
        // Throws at once if the layout lacks this image.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");

        this.frameImage = (ImageView) findViewById;

        View findViewById2 = this.findViewById(R.id.coin_content_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");

        this.contentImage = (ImageView) findViewById2;
    }
}
