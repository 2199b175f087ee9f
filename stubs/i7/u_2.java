// Stand-in for kotlinx.coroutines' Segment: one link of a list of segments, each with an id.
package i7;

import kotlin.coroutines.CoroutineContext;

public abstract class u_2 {
  public final long id;
  public final u_2 prev;

  /** pointers: the references the caller holds to the segment; this stand-in does not count them. */
  public u_2(long id, u_2 prev, int pointers) {
    this.id = id;
    this.prev = prev;
  }

  /** Runs when the waiter in cell index is cancelled. */
  public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);
}
