/*
 * Checks MainActivity's start-up and holds the helpers the other main-screen tests import. Both
 * lives start at 8000, and the permissions in MainActivity.PERMISSIONS are requested. A denial
 * asks again only once a rationale may be shown. Saved lives take effect before the defaultLife
 * preference. Each start() builds a new activity, which reads the preferences again.
 */
package com.tornetra.lifecounter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The package name plus "_preferences" in private mode is the file that default shared
     * preferences use, so tests see what the settings screen writes.
     */
    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /**
     * Returns player A's life, then player B's, as shown text.
     */
    static String[] lives(MainActivity activity) {
        return new String[] {activity.getBinding().lifeTextA.getText().toString(),
                activity.getBinding().lifeTextB.getText().toString()};
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreenShowsBothLivesAndAsksForTheMicrophone() {
        MainActivity activity = start();
        // With nothing stored, both lives show 8000.
        assertArrayEquals(new String[] {"8000", "8000"}, lives(activity));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(MainActivity.PERMISSIONS, request.requestedPermissions);

        // The system answers a denial as it answers a permission request.
        Intent denial = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", MainActivity.PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED});
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, denial);
        // Without a rationale to show, the denial does not lead to a new request.
        assertSame(request, shadow.getLastRequestedPermission()); // never to be asked again

        // Once a rationale may be shown for the first permission, the same denial triggers a fresh
        // request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MainActivity.PERMISSIONS[0], true);
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, denial);
        assertNotSame(request, shadow.getLastRequestedPermission());
    }

    @Test
    public void livesFallBackFromSavedLivesToTheDefaultLife() {
        // commit writes synchronously, so the next start() reads the new value.
        prefs().edit().putString("defaultLife", "20").commit();
        assertArrayEquals(new String[] {"20", "20"}, lives(start()));

        // A defaultLife that is not a number falls back to 8000.
        prefs().edit().putString("defaultLife", "abc").commit();
        assertArrayEquals(new String[] {"8000", "8000"}, lives(start()));

        // The saved lives JSON wins even while defaultLife still holds "abc".
        prefs().edit().putString("defaultLifeData", "{\"lives\":[15,3]}").commit();
        assertArrayEquals(new String[] {"15", "3"}, lives(start()));

        // Unreadable JSON falls back to defaultLife, which is still "abc", so it ends at 8000.
        prefs().edit().putString("defaultLifeData", "not json").commit();
        assertArrayEquals(new String[] {"8000", "8000"}, lives(start()));
    }
}
