/*
 * Tests the k7 classes by calling their constructors and methods directly, without running a
 * coroutine. The waiter wraps a CancellableContinuationImpl whose delegate stores whatever it is
 * resumed with in resumed[0], so each test can see whether and how the continuation was completed.
 * The tests cover claiming and completing a resume, cancellation, the callback from b_2, the owner
 * check in lock.e, and the two segment factories. The last test reloads i_2 in a fresh class
 * loader to show that its tuning fields are read from system properties at class initialization.
 */
package k7;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;

public class SemaphoreLockTest {
  /**
   * Single slot filled by the delegate's resumeWith: a plain value, or a Result failure when the
   * continuation was cancelled.
   */
  private final Object[] resumed = new Object[1];
  private final d_2 lock = new d_2(true);
  private final c_2 waiter = new c_2(lock, suspended(new Continuation<Object>() {
    @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
    @Override public void resumeWith(Object result) { resumed[0] = result; }
  }));

  /** A cancellable continuation as a suspended coroutine leaves it; delegate gets the resume. */
  private static CancellableContinuationImpl<Object> suspended(Continuation<Object> delegate) {
    CancellableContinuationImpl<Object> continuation =
        new CancellableContinuationImpl<>(delegate, MODE_CANCELLABLE);
    // getResult() on a fresh continuation marks it suspended, so a later resume is dispatched to
    // the delegate rather than kept as an immediate result that nobody reads.
    continuation.getResult();
    return continuation;
  }

  private static final int MODE_CANCELLABLE = 1;

  @Test
  public void claimedResumeRecordsOwnerThenResumes() {
    // A non-null token means the resume was claimed. At that point the owner slot read through
    // d_2.h is already null, and the delegate only receives Unit once completeResume runs.
    Object token = waiter.tryResume(Unit.INSTANCE, null, cause -> Unit.INSTANCE);
    assertNotNull(token);
    assertNull(d_2.h.get(lock));
    waiter.completeResume(token);
    assertSame(Unit.INSTANCE, resumed[0]);
  }

  @Test
  public void cancelMarksRegisteredCellAndBlocksResume() {
    j_2 segment = new j_2(0, null, 0);
    // Registers cell 3 of the segment, so that cancellation has a cell to mark.
    waiter.invokeOnCancellation(segment, 3);
    CancellationException cause = new CancellationException();
    // The first cancel returns true, writes the marker i_2.e into the registered cell and resumes
    // the delegate with the cause as a failure.
    assertTrue(waiter.cancel(cause));
    assertSame(i_2.e, segment.cells.get(3));
    assertSame(cause, assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(resumed[0])));
    // Once cancelled, a later resume claim fails and gives null.
    assertNull(waiter.tryResume(Unit.INSTANCE, null, c -> Unit.INSTANCE));
    // Cancellation also leaves the owner slot at e_2.a, whose symbol is "NO_OWNER".
    assertSame(e_2.a, d_2.h.get(lock));
  }

  @Test
  public void releaseCallbackSetsOwnerOnlyForNonZeroIndex() {
    d_2.h.set(lock, "x");
    // Index 1 with a cause: the owner "x" is replaced by e_2.a and the held lock is released.
    new b_2(lock, waiter, 1).invoke(new CancellationException());
    assertFalse(lock.held);
    assertSame(e_2.a, d_2.h.get(lock));
    // On a free lock the release is refused, showing whether the owner was written first.
    d_2 free = new d_2(false);
    // Both calls run on the same free lock, so the second assertion sees what the first call left
    // in the owner slot.
    assertThrows(IllegalStateException.class, () -> new b_2(free, waiter, 0).invoke(null));
    assertSame(e_2.a, d_2.h.get(free));
    assertThrows(IllegalStateException.class, () -> new b_2(free, waiter, 1).invoke(null));
    assertNull(d_2.h.get(free));
  }

  @Test
  public void releaseChecksTheOwner() {
    d_2.h.set(lock, "x");
    // A release by an owner other than the recorded one throws and leaves the lock held. Releasing
    // as "x" frees the lock and resets the owner slot to e_2.a.
    assertThrows(IllegalStateException.class, () -> lock.e("y"));
    assertTrue(lock.held);
    lock.e("x");
    assertFalse(lock.held);
    assertSame(e_2.a, d_2.h.get(lock));
  }

  @Test
  public void segmentFactoriesLinkToPrevious() {
    j_2 prev = new j_2(6, null, 0);
    for (Function2 factory : new Function2[] {f_2.A, g_2.A}) {
      // Both factories get the same id 7 and previous segment, and each must return a new segment
      // with that id linked back to prev.
      j_2 segment = (j_2) factory.invoke(7L, prev);
      assertEquals(7, segment.id);
      assertSame(prev, segment.getPrev());
    }
  }

  @Test
  public void markersAndTuningFollowSystemProperties() throws Exception {
    assertEquals("NO_OWNER", e_2.a.symbol);
    assertEquals(100, i_2.a);
    assertEquals(16, i_2.f);
    // The properties are set before reloading so the fresh copy's static initializer reads them,
    // while the already loaded i_2 keeps 100 and 16.
    System.setProperty("kotlinx.coroutines.semaphore.maxSpinCycles", "5");
    System.setProperty("kotlinx.coroutines.semaphore.segmentSize", "32");
    try {
      // Initializing through FreshLoader defines a second copy of i_2, so its static initializer
      // runs again under the new properties.
      Class<?> fresh = Class.forName("k7.i_2", true, new FreshLoader("k7.i_2"));
      assertEquals(5, fresh.getField("a").getInt(null));
      assertEquals(32, fresh.getField("f").getInt(null));
    } finally {
      // The properties are cleared even when an assertion fails, so later loads see the defaults.
      System.clearProperty("kotlinx.coroutines.semaphore.maxSpinCycles");
      System.clearProperty("kotlinx.coroutines.semaphore.segmentSize");
    }
  }

  /** Defines its own copy of one class so its static initializer runs again. */
  private static final class FreshLoader extends ClassLoader {
    private final String name;

    FreshLoader(String name) {
      // Every class other than the named one is delegated to the test's loader, so the copy shares
      // the same k7 and kotlin classes.
      super(SemaphoreLockTest.class.getClassLoader());
      this.name = name;
    }

    @Override
    protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
      if (!className.equals(name)) {
        return super.loadClass(className, resolve);
      }
      // A copy already defined by this loader is returned, because defining the same name twice in
      // one loader throws LinkageError.
      Class<?> loaded = findLoadedClass(name);
      if (loaded != null) {
        return loaded;
      }
      // Reads the class file through the parent's resources and defines those bytes in this loader
      // instead of the parent.
      try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
        byte[] bytes = in.readAllBytes();
        return defineClass(name, bytes, 0, bytes.length);
      } catch (java.io.IOException e) {
        throw new ClassNotFoundException(name, e);
      }
    }
  }
}
