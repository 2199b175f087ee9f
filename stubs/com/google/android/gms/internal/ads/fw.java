// Stand-in for an ads SDK video holder: x is the attached video view, or null.
package com.google.android.gms.internal.ads;

public final class fw {
    public mv x;
}
