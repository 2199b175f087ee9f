/*
 * Same behaviour as f_2: the shared instance A is a two-argument createSegment reference whose
 * invoke turns a Number id and a previous j_2 into a new j_2 with third argument 0, after reading
 * i_2.a.
 */
package k7;

import kotlin.jvm.functions.Function2;

public final class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
  public static final g_2 A = new g_2(2, i_2.class, "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  public g_2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object id, Object prev) {
    long segmentId = ((Number) id).longValue();
    j_2 previous = (j_2) prev;
    // Reading the field initializes i_2.
    int spinCycles = i_2.a;
    return new j_2(segmentId, previous, 0);
  }
}
