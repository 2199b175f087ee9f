/*
 * Single-method supplier; whatever produce returns is the completing value.
 */
package deferred;

/**
 * Produces the value that completes a pending future.
 */
public interface Producer {
    Object produce();
}
