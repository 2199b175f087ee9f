// Stand-in for the ads SDK's audio focus listener: b is the focus manager it reports to.
package com.google.android.gms.internal.ads;

public final class ul1 {
    public final wl1 b;

    public ul1(wl1 b) {
        this.b = b;
    }
}
