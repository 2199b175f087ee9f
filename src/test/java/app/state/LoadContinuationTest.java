/*
 * Checks that LoadContinuation asks its Holder for the source at every load, not once at
 * construction. After setSource, the same loader returns the new source's result for the same
 * Request.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import app.request.Request;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class LoadContinuationTest {
    /**
     * Takes the direct return unless load reports COROUTINE_SUSPENDED; then it uses what
     * resumeWith recorded, which stays null if nothing resumed before the return.
     */
    private static Object load(LoadContinuation loader) {
        Object[] result = new Object[1];
        Object answer = loader.load(new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object value) { result[0] = value; }
        });
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result[0] : answer;
    }

    @Test
    public void loadAsksTheCurrentSource() {
        Request request = new Request();
        // The source returns at once without touching the continuation, so load completes without
        // suspending.
        Holder holder = new Holder((r, continuation) -> List.of("first", r));
        LoadContinuation loader = new LoadContinuation(holder, request);
        assertEquals(List.of("first", request), load(loader));
        holder.setSource((r, continuation) -> List.of("second", r));
        assertEquals(List.of("second", request), load(loader));
    }
}
