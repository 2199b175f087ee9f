// Stand-in for the ads SDK's app info holder that app.services.TaskRunner (mode 2) fills:
// a the context, b the executor for retries, j the loaded info, k the first attempt's future,
// n whether retries may be submitted.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class sb {
    public final Context a;
    public final ExecutorService b;
    public volatile da j;
    public volatile Future k;
    public volatile boolean n;

    public sb(Context a, ExecutorService b, boolean n) {
        this.a = a;
        this.b = b;
        this.n = n;
    }
}
