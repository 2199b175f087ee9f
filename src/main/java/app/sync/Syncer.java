/*
 * One-method callback; what args holds is up to each implementation.
 */
package app.sync;

/**
 * Runs a sync with the arguments the caller hands over.
 */
public interface Syncer {
    void sync(Object args);
}
