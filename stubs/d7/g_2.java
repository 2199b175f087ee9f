// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: a one-shot continuation over the
// Continuation the caller gives.
package d7;

import i7.u_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import s4.y_2;

public final class g_2 implements f_2, q1_2 {
  private static final int ACTIVE = 0;
  private static final int CLAIMED = 1;
  private static final int DONE = 2;
  private static final y_2 RESUME_TOKEN = new y_2("RESUME_TOKEN", 2);

  public final CoroutineContext w;
  private final Continuation<Object> delegate;
  private int state = ACTIVE;
  private Object value;
  private Function1 onCancellation;
  private u_2 segment;
  private int index;

  public g_2(Continuation<Object> delegate) {
    this.delegate = delegate;
    this.w = delegate.getContext();
  }

  private synchronized boolean move(int from, int to) {
    if (state != from) {
      return false;
    }
    state = to;
    return true;
  }

  @Override
  public CoroutineContext getContext() {
    return w;
  }

  @Override
  public void a(u_2 segment, int index) {
    this.segment = segment;
    this.index = index;
  }

  @Override
  public void e(Object value) {
    if (move(ACTIVE, DONE)) {
      delegate.resumeWith(value);
    }
  }

  @Override
  public boolean i(Throwable cause) {
    if (move(ACTIVE, DONE)) {
      if (segment != null) {
        segment.onCancellation(index, cause, w);
      }
    } else if (move(CLAIMED, DONE)) {
      onCancellation.invoke(cause);
    } else {
      return false;
    }
    delegate.resumeWith(ResultKt.createFailure(cause));
    return true;
  }

  @Override
  public y_2 j(Object value, Function1 onCancellation) {
    if (!move(ACTIVE, CLAIMED)) {
      return null;
    }
    this.value = value;
    this.onCancellation = onCancellation;
    return RESUME_TOKEN;
  }

  @Override
  public void l(Object token) {
    if (move(CLAIMED, DONE)) {
      delegate.resumeWith(value);
    }
  }
}
