// Stand-in for the event transport's dropped-event record: a count of events of one key dropped
// for one reason.
package upload;

import metrics.DropReason;

public final class EventRecord {
    public final long count;
    public final String key;
    public final DropReason reason;

    public EventRecord(long count, String key, DropReason reason) {
        this.count = count;
        this.key = key;
        this.reason = reason;
    }
}
