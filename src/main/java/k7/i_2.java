package k7;

import s4.y_2;

public abstract class i_2 {
  /**
   * Tuning values keyed by system property name. 100 and 16 are the defaults passed.
   */
  public static final int a = h4.b_2.n("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
  /**
   * Markers for the state of a single cell.
   */
  public static final y_2 b = new y_2("PERMIT", 2);
  public static final y_2 c = new y_2("TAKEN", 2);
  public static final y_2 d = new y_2("BROKEN", 2);
  public static final y_2 e = new y_2("CANCELLED", 2);
  public static final int f = h4.b_2.n("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
