// Stand-in for the ads SDK's texture video view: window visibility changes are public so that
// app.services.TaskRunner can pass them on.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qv extends mv {

    public qv(Context context) {
        super(context);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
