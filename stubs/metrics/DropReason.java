// Stand-in for the event transport's reasons for dropping an event (the name is spelled as the
// transport spells it).
package metrics;

public enum DropReason {
    /**
     * Only one reason is declared here, while the transport's reason enum has several more.
     */
    INVALID_PAYLOD
}
