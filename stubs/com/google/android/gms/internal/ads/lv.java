// Stand-in for an ads SDK video holder: H is the attached video view, or null.
package com.google.android.gms.internal.ads;

public final class lv {
    public mv H;
}
