// Stand-in for the ads SDK's mediation adapter creator; this build has no adapters.
package com.google.android.gms.internal.ads;

public final class ao {
}
