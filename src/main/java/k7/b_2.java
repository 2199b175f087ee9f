package k7;

import u6.l_2;

/**
 * Callback run with a Throwable. Field t selects whether the owner field is written before the
 * permit is released.
 */
public final class b_2 extends v6.h_2 implements l_2 {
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
  public final Object g(Object value) {
    m6.h_2 unit = m6.h_2.a;
    c_2 continuation = this.v;
    d_2 semaphore = this.u;
    int index = this.t;
    // The inner switch repeats the outer one, so index 0 only releases. Any other index first
    // stores continuation.t in owner field h and then releases.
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
