// Stand-in for kotlinx.coroutines' Waiter: a suspended waiter parked in a segment cell.
package d7;

import i7.u_2;

public interface q1_2 {
  /** Registers the segment cell whose cancellation hook runs when this waiter is cancelled. */
  void a(u_2 segment, int index);
}
