/*
 * Final wrapper so the same ResolvableFuture can be handed around and completed later.
 */
package futures;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Holds the future a slot completes.
 */
public final class Pending {
    public final ResolvableFuture<Object> future;

    public Pending(ResolvableFuture<Object> future) {
        this.future = future;
    }
}
