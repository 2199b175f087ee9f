/*
 * Draws one frame of a coin flip or die roll on the main thread, where FrameTicker posts it each
 * time its Timer fires. The frame is worked out from the ticker's count. This class adds one to
 * that count per frame until it reaches target, then cancels the ticker. Kind 0 turns the coin by
 * scaling its two images horizontally and hides or shows the face. Every other kind shows the die
 * face for count modulo 6.
 */
package app.lifecounter.board;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tornetra.lifecounter.R;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationTick implements Runnable {
    /**
     * 0 selects the coin frame and any other value the die frame; layout must be a CoinView or a
     * DiceView to match, or the cast below fails.
     */
    public final int kind;
    public final FrameLayout layout;
    /**
     * Last count drawn; the frame for this count is still shown before the ticker is cancelled.
     */
    public final int target;
    /**
     * The FrameTicker that posted this tick; its count field is the frame counter shared by every
     * tick it posts.
     */
    public final TimerTask task;

    public AnimationTick(FrameLayout layout, TimerTask task, int target, int kind) {

        this.kind = kind;
        this.layout = layout;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(layout, "this$0");
                Intrinsics.checkNotNullParameter(task, "this$1");

                FrameTicker it = (FrameTicker) task;

                int originCount = it.count;
                int coinStable = CoinView.stable;

                // Offset by 5 so that count 0 gives countVal 5, scale 0, which the flip below
                // turns into 1: the coin starts at full width.
                int countVal = originCount + 5;
                float trans = 5;

                // Shrink and grow the coin horizontally so that it looks like turning over
                float scale = countVal % trans / trans;

                // Every other run of five ticks mirrors the scale: countVal 5 to 9 gives 1, 0.8 …
                // 0.2 and 10 to 14 gives 0, 0.2 … 0.8, so the width falls and rises like a turning
                // coin.
                if (countVal / 5 % 2 != 0) {
                    scale = 1 - scale;
                }

                ((CoinView) layout).frameImage.setScaleX(scale);

                int visibility = View.INVISIBLE;
                ImageView imageView = ((CoinView) layout).contentImage;
                imageView.setScaleX(scale);

                // The face image is shown on every other turn
                if (countVal / 10 % 2 == 0) {
                    // countVal 5 to 9 and 20 to 29 show the face, 10 to 19 hide it; the coin
                    // board's targets 60 and 50 end on countVal 65 (shown) and 55 (hidden), both
                    // at scale 1.
                    visibility = View.VISIBLE;
                }

                imageView.setVisibility(visibility);

                // At the target the count stays put, so a frame still queued on the handler only
                // redraws the last one.
                if (originCount >= target) {
                    it.cancel();
                } else {
                    it.count = originCount + 1;
                }

                break;
            default:
                Intrinsics.checkNotNullParameter(layout, "this$0");
                Intrinsics.checkNotNullParameter(task, "this$1");

                FrameTicker it2 = (FrameTicker) task;

                int count = it2.count;
                int diceStable = DiceView.stable;

                int imageId;

                // Face is count modulo 6, from one at count 0; the dice board's targets 12 to 17
                // stop on faces one to six, which is the value it rolled.
                switch (count % 6) {
                    case 0:
                        imageId = R.drawable.ic_dice_six_faces_one;

                        break;
                    case 1:
                        imageId = R.drawable.ic_dice_six_faces_two;

                        break;
                    case 2:
                        imageId = R.drawable.ic_dice_six_faces_three;

                        break;
                    case 3:
                        imageId = R.drawable.ic_dice_six_faces_four;

                        break;
                    case 4:
                        imageId = R.drawable.ic_dice_six_faces_five;

                        break;
                    case 5:
                        imageId = R.drawable.ic_dice_six_faces_six;

                        break;
                    default:
                        throw new IllegalArgumentException("Not supported dice image id");
                }

                ((DiceView) layout).diceImage.setImageResource(imageId);

                if (count >= target) {
                    it2.cancel();
                } else {
                    it2.count = count + 1;
                }

                break;
        }
    }
}
