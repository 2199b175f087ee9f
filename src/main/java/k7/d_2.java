/*
 * A lock flag plus an owner written through an atomic field updater; e requires the lock to be
 * held and, given an owner, that it matches, then resets the owner and clears held.
 */
package k7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock that is held or free. While held it may record an owner, written through h; e(owner)
 * releases it.
 */
public final class d_2 {
  /**
   * Updater over the owner field; callers write the owner with h.set(lock, owner).
   */
  public static final AtomicReferenceFieldUpdater<d_2, Object> h =
      AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "owner");

  /**
   * Whether the lock is held.
   */
  public volatile boolean held;

  /**
   * newUpdater finds this field by the name given in h, so renaming it or dropping volatile breaks
   * class initialisation.
   */
  private volatile Object owner = e_2.a;

  public d_2(boolean locked) {
    held = locked;
  }

  /**
   * Releases the lock held by owner. A null owner skips the owner check.
   */
  public final void e(Object owner) {
    if (!held) {
      throw new IllegalStateException("This lock is not held");
    }
    Object current = this.owner;
    if (owner != null && current != owner) {
      throw new IllegalStateException("This lock is held by " + current + ", but " + owner + " is expected");
    }
    h.set(this, e_2.a);
    held = false;
  }
}
