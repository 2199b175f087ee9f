/*
 * A coroutine-internal Segment whose cells live in an AtomicReferenceArray; getNumberOfSlots
 * reports the same size the array is built with, and onCancellation overwrites the cancelled
 * waiter's cell with i_2.e.
 */
package k7;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;

/**
 * A semaphore segment of i_2.f cells. A cell starts empty (null) and becomes i_2.e (CANCELLED)
 * when the waiter in it is cancelled.
 */
public final class j_2 extends Segment<j_2> {
  public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(i_2.f);

  public j_2(long id, j_2 prev, int pointers) {
    super(id, prev, pointers);
  }

  @Override
  public final int getNumberOfSlots() {
    return i_2.f;
  }

  @Override
  public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
    cells.set(index, i_2.e);
  }
}
