// Stand-in for the event uploader that owns the transport's stores.
package upload;

public final class Owner {
    /** The store.EventStore holding events. */
    public final Object eventStore;
    /** The store.EventStore holding dropped-event counts. */
    public final Object metricsStore;

    public Owner(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
