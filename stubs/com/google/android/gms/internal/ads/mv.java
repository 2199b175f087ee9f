// Stand-in for the ads SDK's video view base: a FrameLayout.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class mv extends FrameLayout {

    public mv(Context context) {
        super(context);
    }
}
