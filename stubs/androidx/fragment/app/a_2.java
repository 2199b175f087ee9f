// Stand-in for the fragment library's BackStackRecord: its ops go into a framework
// FragmentTransaction, which d commits.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {

    public final j0_2 manager;
    private final FragmentTransaction transaction;

    public a_2(j0_2 manager) {
        this.manager = manager;
        // Ops go to a framework android.app.FragmentTransaction, not to the fragment library's own
        // manager.
        this.transaction = manager.fragmentManager().beginTransaction();
    }

    /** Adds an op: 2 replaces what the container holds, 1 adds. */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** Commits the ops. */
    public void d(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
