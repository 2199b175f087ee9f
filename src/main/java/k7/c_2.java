/*
 * Wraps a CancellableContinuationImpl for the d_2 that owns it, forwarding every call to that
 * delegate except the three-argument tryResume. That method resumes the delegate with Unit but
 * supplies its own b_2 with index 1 as the cancellation handler in place of the caller's, and
 * after a successful resume passes the owner and t to the set of d_2.h. Since t is always null
 * here, both paths write null.
 */
package k7;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Waiter;

import kotlinx.coroutines.internal.Segment;

import kotlin.jvm.functions.Function1;

public final class c_2 implements CancellableContinuation, Waiter {
  public final d_2 u;
  public final CancellableContinuationImpl s;
  /**
   * Assigned only in the constructor, always null.
   */
  public final Object t;

  public c_2(d_2 owner, CancellableContinuationImpl delegate) {
    this.u = owner;
    this.s = delegate;
    this.t = null;
  }

  @Override
  public final void invokeOnCancellation(Segment segment, int index) {
    s.invokeOnCancellation(segment, index);
  }

  @Override
  public final void resumeWith(Object value) {
    s.resumeWith(value);
  }

  @Override
  public final kotlin.coroutines.CoroutineContext getContext() {
    return s.getContext();
  }

  @Override
  public final boolean cancel(Throwable cause) {
    return s.cancel(cause);
  }

  @Override
  public final Object tryResume(Object value, Object idempotent, Function1 onCancellation) {
    // The value must be a Unit, or this cast throws ClassCastException.
    kotlin.Unit unit = (kotlin.Unit) value;
    d_2 owner = this.u;
    // On cancellation the owner is reset and the permit released.
    b_2 releaseOnCancel = new b_2(owner, this, 1);
    Object token = s.tryResume(unit, idempotent, releaseOnCancel);
    // A null token means the delegate was not resumed, so h is not set.
    if (token != null) {
      d_2.h.set(owner, t);
    }
    return token;
  }

  @Override
  public final void completeResume(Object token) {
    s.completeResume(token);
  }

  @Override
  public final boolean isActive() {
    return s.isActive();
  }

  @Override
  public final boolean isCompleted() {
    return s.isCompleted();
  }

  @Override
  public final boolean isCancelled() {
    return s.isCancelled();
  }

  @Override
  public final Object tryResume(Object value, Object idempotent) {
    return s.tryResume(value, idempotent);
  }

  @Override
  public final Object tryResumeWithException(Throwable exception) {
    return s.tryResumeWithException(exception);
  }

  @Override
  public final void initCancellability() {
    s.initCancellability();
  }

  @Override
  public final void invokeOnCancellation(Function1 handler) {
    s.invokeOnCancellation(handler);
  }

  @Override
  public final void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
    s.resumeUndispatched(dispatcher, value);
  }

  @Override
  public final void resumeUndispatchedWithException(CoroutineDispatcher dispatcher,
      Throwable exception) {
    s.resumeUndispatchedWithException(dispatcher, exception);
  }

  @Override
  public final void resume(Object value, Function1 onCancellation) {
    s.resume(value, onCancellation);
  }
}
