package k7;

import i7.u_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

/**
 * A semaphore segment of i_2.f cells. A cell starts empty (null) and becomes i_2.e (CANCELLED)
 * when the waiter in it is cancelled.
 */
public final class j_2 extends u_2 {
  public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(i_2.f);

  public j_2(long id, j_2 prev, int pointers) {
    super(id, prev, pointers);
  }

  @Override
  public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
    cells.set(index, i_2.e);
  }
}
