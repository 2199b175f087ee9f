// Stand-in for ContextCompat.getColor: the colour of a resource, through the framework.
package compat;

import android.content.Context;

public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
