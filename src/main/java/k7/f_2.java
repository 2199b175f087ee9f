/*
 * Function reference named createSegment that builds j_2 objects: invoke unboxes the first
 * argument to a long id, casts the second to j_2, reads i_2.a, and returns a new j_2 with that id,
 * the previous segment and 0. A is a shared instance.
 */
package k7;

import kotlin.jvm.functions.Function2;

public final class f_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
  public static final f_2 A = new f_2(2,
      i_2.class, "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  @Override
  public final Object invoke(Object id, Object prev) {
    long segmentId = ((Number) id).longValue();
    j_2 previous = (j_2) prev;
    // Reading the field initializes i_2.
    int spinCycles = i_2.a;
    return new j_2(segmentId, previous, 0);
  }

  public f_2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
