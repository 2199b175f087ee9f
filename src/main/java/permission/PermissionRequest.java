/*
 * Wraps Activity.requestPermissions with the fixed request code 1, so the result arrives in the
 * activity's onRequestPermissionsResult with that code.
 */
package permission;

import android.app.Activity;

/** Asks the activity for the given permissions under one request code. */
public final class PermissionRequest {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode = 1;

    public PermissionRequest(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public final void request() {
        activity.requestPermissions(permissions, requestCode);
    }
}
