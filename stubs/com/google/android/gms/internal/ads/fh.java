// Stand-in for the ads SDK's flag loader: values come from the "ads_flags" shared preferences;
// a flag not stored there keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import adclient.AdsConfigHolder;

public final class fh {
    /** Whether initialization may run on an executor; off by default (calling thread). */
    public static final ah J9 = new ah("ads_init_on_executor", false);

    public static void a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        for (ah flag : new ah[] {hi.a, hi.b, J9}) {
            AdsConfigHolder.instance.flags.values.put(flag.name, prefs.getBoolean(flag.name, flag.defaultValue));
        }
    }
}
