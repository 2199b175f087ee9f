/*
 * Shared static handle that stays null until assigned, so readers must run afterwards.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The analytics instance that MainActivity sets up for every screen. */
public final class Analytics {
    public static FirebaseAnalytics firebaseAnalytics;
}
