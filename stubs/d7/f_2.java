// Stand-in for kotlinx.coroutines' CancellableContinuation, as k7.c_2 implements it.
package d7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import s4.y_2;

public interface f_2 {
  CoroutineContext getContext();

  /** Resumes with value. */
  void e(Object value);

  /** Cancels with cause; returns whether it cancelled. */
  boolean i(Throwable cause);

  /** Claims the resume with value; returns a token for l, or null when it cannot resume. */
  y_2 j(Object value, Function1 onCancellation);

  /** Completes the resume claimed by j. */
  void l(Object token);
}
