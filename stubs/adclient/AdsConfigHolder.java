// Stand-in for the ads SDK's flag registry: a flag's value is the one loaded by fh.a, else its
// default.
package adclient;

import com.google.android.gms.internal.ads.ah;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfigHolder {
    public static final AdsConfigHolder instance = new AdsConfigHolder();

    public final Flags flags = new Flags();

    public static final class Flags {
        /** Loaded values by flag name. */
        public final Map<String, Boolean> values = new ConcurrentHashMap<>();

        /** The flag's Boolean value. */
        public Object a(ah flag) {
            return values.getOrDefault(flag.name, flag.defaultValue);
        }
    }
}
