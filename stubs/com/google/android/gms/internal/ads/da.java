// Stand-in for the ads SDK's app info, as computed by vt0.k (see there). An answer is
// complete when f0(), g0(), r0().y() hold, t0() is not 64 zeros and r0().v() is not -2.
package com.google.android.gms.internal.ads;

public final class da {
    private final boolean hasPackage;
    private final boolean hasVersion;
    private final String id;
    private final Version version;

    public da(boolean hasPackage, boolean hasVersion, String id, Version version) {
        this.hasPackage = hasPackage;
        this.hasVersion = hasVersion;
        this.id = id;
        this.version = version;
    }

    /** Whether a package name was given. */
    public boolean f0() {
        return hasPackage;
    }

    /** Whether the version is a real one (a number above 0). */
    public boolean g0() {
        return hasVersion;
    }

    /** The app id: 64 hex chars, all zeros when there is no id. */
    public String t0() {
        return id;
    }

    public Version r0() {
        return version;
    }

    /** The parsed version code. */
    public static final class Version {
        private final long code;

        public Version(long code) {
            this.code = code;
        }

        /** Whether the version code was a number. */
        public boolean y() {
            return code != -2L;
        }

        /** The version code, -2 when unknown. */
        public long v() {
            return code;
        }
    }
}
