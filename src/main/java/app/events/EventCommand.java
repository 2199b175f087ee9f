/*
 * Groups three callbacks behind one class. runTask picks its work by mode, while acceptBoth
 * ignores mode and treats value and args as two acceptors, passing the same outcome to value's
 * acceptor first and then to args'. In runTask, mode 1 deletes the events rows whose ids come from
 * an Iterable. Every other mode writes one drop record per map entry into the owner's metrics
 * store. Each cast holds only when the constructor got objects that match the path taken later.
 */
package app.events;

import callbacks.Acceptor;
import callbacks.Outcome;

import java.util.Map;
import java.util.Set;

import metrics.DropReason;

import upload.EventRecord;
import upload.Owner;

import store.EventStore;

import guard.Task;

public final class EventCommand implements Task, Acceptor {
    public final int mode;
    public final Object value;
    public final Object args;

    public EventCommand(Object value, int mode, Object args) {
        this.mode = mode;
        this.value = value;
        this.args = args;
    }

    @Override
    public final Object runTask() {
        switch (mode) {
            case 1: {
                Owner owner = (Owner) value;
                Iterable iterable = (Iterable) args;
                EventStore store = (EventStore) owner.eventStore;
                // An empty iterable issues no statement at all.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.idList(iterable);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                Owner owner = (Owner) value;
                Map map = (Map) args;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Map values must be Integers; the count is widened to long for the record.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore store = (EventStore) owner.metricsStore;
                    store.record(new EventRecord(count, key, reason));
                }
                return null;
            }
        }
    }

    @Override
    public final void acceptBoth(Outcome value) {
        Acceptor first = (Acceptor) this.value;
        Acceptor second = (Acceptor) this.args;
        first.acceptBoth(value);
        second.acceptBoth(value);
    }
}
