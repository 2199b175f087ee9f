/*
 * Shows a life change as signed text, in the damage colour for a loss and the gain colour for a
 * gain, then hides it again after two seconds on the main thread.
 */
package app.lifecounter.board;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.k2_2;
import com.tornetra.lifecounter.R;

import compat.ResourceColors;
import kotlin.jvm.internal.Intrinsics;

public final class DamagePopup {
    public final Context context;

    public final TextView damageTextView;

    public final int damageColor = R.color.colorDamagePoint;
    public final int gainColor = R.color.colorGainPoint;

    public DamagePopup(Context context, TextView damageTextView) {
        Intrinsics.checkNotNullParameter(damageTextView, "damageTextView");

        this.context = context;
        this.damageTextView = damageTextView;
    }

    public final void showDamage(int direction) {
        // No change shows nothing and leaves any earlier popup as it is.
        if (direction == 0) {
            return;
        }
        boolean isDamage = direction < 0;

        String text;
        if (isDamage) {
            // A negative value already carries its minus sign, e.g. -3.
            text = String.valueOf(direction);
        } else {
            text = k2_2.d("+", direction);
        }

        this.damageTextView.setText(text);

        int color;
        if (isDamage) {
            color = this.damageColor;
        } else {
            color = this.gainColor;
        }

        // The ids are colour resources, resolved through the context on each call.
        this.damageTextView.setTextColor(ResourceColors.getColor(this.context, color));

        this.damageTextView.setVisibility(View.VISIBLE);
        Handler handler = new Handler(Looper.getMainLooper());

        // Earlier hides are not cancelled, so a change 1.5 s after another is hidden by the first
        // one's timer only 0.5 s later.
        handler.postDelayed(() -> DamagePopup.this.damageTextView.setVisibility(View.INVISIBLE), 2000);
    }
}
