// Stand-in for the ads SDK's banner view: a plain FrameLayout; no ad service is built in, so no
// banner is ever filled and the view keeps only the space the caller gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adrequest.AdLoadRequest;

import com.google.android.gms.internal.ads.vu;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
        // Only logs; the ads SDK's AdView sends the request and shows the returned banner.
        vu.b("Banner ad not filled: no ad service in this build");
    }
}
