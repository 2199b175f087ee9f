/*
 * Function1 that, when invoked, hands the continuation's t to the d_2: with index 0 it calls e
 * with that value, and with any other index it first passes the d_2 and that value to the static
 * h's set, then calls e. The outer switch has two identical branches, so only the inner switch on
 * the same index decides.
 */
package k7;

import kotlin.jvm.functions.Function1;

public final class b_2 extends kotlin.jvm.internal.Lambda implements Function1 {
  /**
   * Chosen once at construction; c_2.tryResume creates one with 1.
   */
  public final int t;
  public final d_2 u;
  public final c_2 v;

  public b_2(d_2 semaphore, c_2 continuation, int index) {
    super(1);
    t = index;
    u = semaphore;
    v = continuation;
  }

  @Override
  public final Object invoke(Object value) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    c_2 continuation = this.v;
    d_2 semaphore = this.u;
    int index = this.t;
    switch (index) {
      case 0:
        {
          Throwable cause = (Throwable) value;
          switch (index) {
            case 0:
              semaphore.e(continuation.t);
              break;
            default:
              d_2.h.set(semaphore, continuation.t);
              semaphore.e(continuation.t);
              break;
          }
          return unit;
        }
      default:
        {
          Throwable cause = (Throwable) value;
          switch (index) {
            case 0:
              semaphore.e(continuation.t);
              break;
            default:
              d_2.h.set(semaphore, continuation.t);
              semaphore.e(continuation.t);
              break;
          }
          return unit;
        }
    }
  }
}
