// Stand-in for the ads SDK's banner sizes: only the standard banner (50dp high) is used.
package adrequest;

import android.content.Context;
import android.util.TypedValue;

public final class AdSizes {
    public static final AdSizes defaultSize = new AdSizes(50);

    private final int heightDp;

    private AdSizes(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The height in pixels for the density of the given context. */
    public int heightInPixels(Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                context.getResources().getDisplayMetrics()));
    }
}
