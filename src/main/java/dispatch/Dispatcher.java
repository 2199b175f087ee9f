/*
 * Single-method callback; dispatch receives one int per call.
 */
package dispatch;

/**
 * Receives a value dispatched by a task.
 */
public interface Dispatcher {
    void dispatch(int value);
}
