package k7;

import d7.q1_2;

import i7.u_2;

import s4.y_2;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a continuation and forwards every call to it. The added step records an owner when a
 * resume succeeds.
 */
public final class c_2 implements d7.f_2, q1_2 {
  public final d_2 u;
  public final d7.g_2 s;
  public final Object t;

  public c_2(d_2 owner, d7.g_2 delegate) {
    this.u = owner;
    this.s = delegate;
    // t is always null here, so resuming stores null as the owner.
    this.t = null;
  }

  @Override
  public final void a(u_2 segment, int index) {
    s.a(segment, index);
  }

  @Override
  public final void e(Object value) {
    s.e(value);
  }

  @Override
  public final kotlin.coroutines.CoroutineContext getContext() {
    return s.w;
  }

  @Override
  public final boolean i(Throwable cause) {
    return s.i(cause);
  }

  @Override
  public final y_2 j(Object value, Function1 onCancellation) {
    kotlin.Unit unit = (kotlin.Unit) value;
    d_2 owner = this.u;
    // On cancellation the owner is reset and the permit released.
    b_2 releaseOnCancel = new b_2(owner, this, 1);
    y_2 token = s.j(unit, releaseOnCancel);
    // A non-null token means the resume was claimed, and only then is the owner recorded.
    if (token != null) {
      d_2.h.set(owner, t);
    }
    return token;
  }

  @Override
  public final void l(Object token) {
    s.l(token);
  }
}
