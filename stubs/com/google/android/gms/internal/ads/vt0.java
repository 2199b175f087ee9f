// Stand-in for the ads SDK's app info loader. From the inputs only:
//   version: versionCode parsed as a number, -2 if not a number
//   f0: the package name is not empty;  g0: version > 0
//   t0: SHA-256 hex of "packageName:versionCode" when f0 and g0, else 64 zeros
// So "0" or a non-number versionCode gives an incomplete answer, a real version a complete one.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class vt0 {
    private static final String NO_ID = "0000000000000000000000000000000000000000000000000000000000000000";

    public static da k(Context context, String packageName, String versionCode) {
        long version;
        try {
            version = Long.parseLong(versionCode);
        } catch (NumberFormatException e) {
            version = -2L;
        }
        boolean hasPackage = packageName != null && !packageName.isEmpty();
        boolean hasVersion = version > 0;
        String id = hasPackage && hasVersion ? sha256Hex(packageName + ":" + versionCode) : NO_ID;
        return new da(hasPackage, hasVersion, id, new da.Version(version));
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
