// Stand-in for the fragment library's BackStackRecord: records ops and commits them through a
// framework FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

import java.util.ArrayList;

public final class a_2 {

    private static final class Op {
        final int containerViewId;
        final Fragment fragment;
        final String tag;
        final int op;

        Op(int containerViewId, Fragment fragment, String tag, int op) {
            this.containerViewId = containerViewId;
            this.fragment = fragment;
            this.tag = tag;
            this.op = op;
        }
    }

    public final j0_2 manager;
    private final ArrayList<Op> ops = new ArrayList<>();

    public a_2(j0_2 manager) {
        this.manager = manager;
    }

    /** Records an op: 2 replaces what the container holds, 1 adds. */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        ops.add(new Op(containerViewId, fragment, tag, op));
    }

    /** Commits the recorded ops. */
    public void d(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.fragmentManager().beginTransaction();
        for (Op op : ops) {
            if (op.op == 2) {
                transaction.replace(op.containerViewId, op.fragment, op.tag);
            } else {
                transaction.add(op.containerViewId, op.fragment, op.tag);
            }
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
