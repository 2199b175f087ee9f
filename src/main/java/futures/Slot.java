/*
 * Mutable fields and no logic; whoever uses a slot sets them.
 */
package futures;

/**
 * A slot waiting for its pending future to complete.
 */
public final class Slot {
    public boolean done;
    public Pending pending;
    public Object tag;
    public Object cancellation;
}
