// Stand-in for the fragment library's FragmentManager: the activity's framework FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public final class j0_2 {

    public final Activity activity;

    public j0_2(Activity activity) {
        this.activity = activity;
    }

    /** Asked when needed: the activity's framework manager. */
    public FragmentManager fragmentManager() {
        return activity.getFragmentManager();
    }
}
