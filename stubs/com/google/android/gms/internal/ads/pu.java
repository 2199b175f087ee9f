// Stand-in for the ads SDK's executors: a runs on a pool of background threads, b on one
// serial background thread. Threads are daemons so they never keep the process alive.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class pu {
    public static final ExecutorService a = Executors.newCachedThreadPool(r -> daemon(r, "ads-background"));
    public static final ExecutorService b = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-serial"));

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
