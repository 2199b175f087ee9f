// Stand-in for the ads SDK's initialization flags: a allows the background-executor path,
// b the second-executor path (both on by default; fh.J9 still has to allow them).
package com.google.android.gms.internal.ads;

public final class hi {
    public static final ah a = new ah("ads_init_background_executor", true);
    public static final ah b = new ah("ads_init_second_executor", true);
}
