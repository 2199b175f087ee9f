/*
 * Searches the children of root, each with findViewById, so root's own id never matches, the first
 * matching child wins, and a root that is not a ViewGroup yields null.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

public final class Checks {

    /** Finds the view with the id among the root's children and their descendants, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
