/*
 * Checks how LifeChangeCallback settles the future held in a Slot. Passing no throwable runs the
 * Producer and completes the future with its value; a CancellationException cancels the future,
 * and any other throwable fails it with that same throwable. Each of these outcomes clears the
 * slot. An already completed future keeps its slot fields, and a throwing producer leaves the slot
 * unfinished. Mode 3 hands its argument object to a Syncer instead.
 */
package app.events;

import static org.junit.Assert.*;

import androidx.concurrent.futures.ResolvableFuture;

import app.sync.Syncer;

import deferred.Producer;

import futures.Pending;
import futures.Slot;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class LifeChangeCallbackTest {
    /**
     * Fills every field with a non-null value, so that assertCleared can tell that the callback
     * nulled each one itself.
     */
    private static Slot slot(ResolvableFuture<Object> future) {
        Slot slot = new Slot();
        slot.pending = new Pending(future);
        slot.tag = "tag";
        slot.cancellation = "cancel";
        return slot;
    }

    private static void assertCleared(Slot slot) {
        assertTrue(slot.done);
        assertNull(slot.pending);
        assertNull(slot.tag);
        assertNull(slot.cancellation);
    }

    @Test
    public void producedValueCompletesFutureAndClearsSlot() throws Exception {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        Slot slot = slot(future);

        // Mode 0 with invoke(null) means there is no failure, so the producer's "v" must become
        // the future's value.
        new LifeChangeCallback(slot, 0, (Producer) () -> "v").invoke(null);

        assertEquals("v", future.get());
        assertCleared(slot);
    }

    @Test
    public void throwableFailsOrCancelsFuture() throws Exception {
        // A non-null throwable must settle the future without asking for a value, so this producer
        // fails the test if it is ever called.
        Producer neverRuns = () -> { throw new AssertionError("producer must not run"); };
        ResolvableFuture<Object> failed = ResolvableFuture.create();
        Slot failedSlot = slot(failed);
        IOException error = new IOException("io");
        new LifeChangeCallback(failedSlot, 0, neverRuns).invoke(error);
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            // The cause is the very IOException passed in, not a wrapper or a copy.
            assertSame(error, e.getCause());
        }
        assertCleared(failedSlot);

        ResolvableFuture<Object> cancelled = ResolvableFuture.create();
        Slot cancelledSlot = slot(cancelled);
        // CancellationException is handled apart from the other throwables: the future ends
        // cancelled, not failed with it as the cause.
        new LifeChangeCallback(cancelledSlot, 0, neverRuns).invoke(new CancellationException());
        assertTrue(cancelled.isCancelled());
        assertCleared(cancelledSlot);
    }

    @Test
    public void completedFutureKeepsSlotAndThrowingProducerLeavesDoneUnset() throws Exception {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set("old");
        Slot slot = slot(future);
        // Called through onComplete on a future that already holds "old": done turns true, but the
        // value and the other three fields stay as they were.
        new LifeChangeCallback(slot, 0, (Producer) () -> "v").onComplete(null);
        assertEquals("old", future.get());
        assertTrue(slot.done);
        assertNotNull(slot.pending);
        assertEquals("tag", slot.tag);
        assertEquals("cancel", slot.cancellation);

        ResolvableFuture<Object> pending = ResolvableFuture.create();
        Slot throwing = slot(pending);
        RuntimeException boom = new RuntimeException("boom");
        try {
            // The producer's exception escapes onComplete unchanged.
            new LifeChangeCallback(throwing, 0, (Producer) () -> { throw boom; }).onComplete(null);
            fail();
        } catch (RuntimeException e) {
            assertSame(boom, e);
        }
        // Because the producer threw before anything was settled, done stays false and the future
        // stays pending.
        assertFalse(throwing.done);
        assertFalse(pending.isDone());
    }

    @Test
    public void modeAboveTwoSyncsArgs() {
        Object[] got = new Object[1];
        Object args = new Object();
        // The Syncer constructor with mode 3: invoke(null) passes the very args object given to
        // the constructor.
        new LifeChangeCallback((Syncer) a -> got[0] = a, 3, args).invoke(null);
        assertSame(args, got[0]);
    }
}
