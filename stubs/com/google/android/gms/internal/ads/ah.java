// Stand-in for the ads SDK's flag: a name and a default Boolean; j() reads the current value.
package com.google.android.gms.internal.ads;

import adclient.AdsConfigHolder;

public final class ah {
    public final String name;
    public final Boolean defaultValue;

    public ah(String name, Boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's Boolean value. */
    public Object j() {
        return AdsConfigHolder.instance.flags.a(this);
    }
}
