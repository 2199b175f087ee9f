// Stand-in for the measurement SDK's string helpers: plain joins and a warning log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class k2_2 {

    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    public static String d(String text, int value) {
        return text + value;
    }

    public static void k(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
