/*
 * Holds four marker symbols and two ints read once from semaphore system properties at class load,
 * defaulting to 100 and 16 and bounded to 1 through Integer.MAX_VALUE.
 */
package k7;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class i_2 {
  public static final int a =
      SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
  public static final Symbol b = new Symbol("PERMIT");
  public static final Symbol c = new Symbol("TAKEN");
  public static final Symbol d = new Symbol("BROKEN");
  public static final Symbol e = new Symbol("CANCELLED");
  public static final int f =
      SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
