/*
 * Robolectric tests of EventCommand against a real EventStore database, with a new store per test
 * that is closed after it. Helpers insert rows into the events table and read the ids back in
 * order. The tests cover deletion by id, an empty id list, accumulation of drop counts, and the
 * order in which acceptBoth calls its two acceptors.
 */
package app.events;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;

import callbacks.Acceptor;
import callbacks.Outcome;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import metrics.DropReason;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import store.EventStore;

import upload.Owner;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventCommandTest {
    private EventStore store;

    @Before
    public void setUp() {
        store = new EventStore(RuntimeEnvironment.getApplication(), "events.db");
    }

    @After
    public void tearDown() {
        store.close();
    }

    private long insertEvent() {
        ContentValues values = new ContentValues();
        values.put("payload", "p");
        // insert returns the new row id, which the delete test passes to EventCommand.
        return store.getDatabase().insert("events", null, values);
    }

    private List<Long> eventIds() {
        List<Long> ids = new ArrayList<>();
        // Ordered by _id so the list compares equal to List.of regardless of storage order.
        try (Cursor cursor = store.getDatabase().rawQuery("SELECT _id FROM events ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    @Test
    public void deleteRemovesExactlyTheGivenEvents() {
        long a = insertEvent();
        long b = insertEvent();
        long c = insertEvent();
        // Kind 1 deletes by id; the store goes in Owner's first slot.
        assertNull(new EventCommand(new Owner(store, null), 1, List.of(a, c)).runTask());
        assertEquals(List.of(b), eventIds());
    }

    @Test
    public void deleteWithoutIdsRunsNoStatement() {
        // The owner has no store, so any statement would fail.
        assertNull(new EventCommand(new Owner(null, null), 1, List.of()).runTask());
    }

    @Test
    public void droppedCountsAddUpPerKey() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("a", 2);
        counts.put("b", 3);
        Owner owner = new Owner(null, store);
        // Kind 0 with the store in Owner's second slot adds counts: a gets 2 then 4, giving 6,
        // while b keeps 3.
        new EventCommand(owner, 0, counts).runTask();
        new EventCommand(owner, 0, Map.of("a", 4)).runTask();
        assertEquals(6, store.droppedCount("a", DropReason.INVALID_PAYLOD));
        assertEquals(3, store.droppedCount("b", DropReason.INVALID_PAYLOD));
    }

    @Test
    public void acceptBothPassesTheOutcomeToValueThenArgs() {
        List<Object> seen = new ArrayList<>();
        Outcome outcome = new Outcome();
        Acceptor first = o -> seen.add("first");
        Acceptor second = o -> seen.add(o);
        // Only the second acceptor records the outcome itself, so the list shows that first ran
        // before it.
        new EventCommand(first, 0, second).acceptBoth(outcome);
        assertEquals(List.of("first", outcome), seen);
    }
}
