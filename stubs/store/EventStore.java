// Stand-in for the event transport's SQLite store: stored events and counts of dropped events.
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import metrics.DropReason;

import upload.EventRecord;

public final class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String dbName) {
        super(context, dbName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload TEXT)");
        db.execSQL("CREATE TABLE dropped_events (event_key TEXT NOT NULL, reason TEXT NOT NULL,"
                + " dropped_count INTEGER NOT NULL, PRIMARY KEY (event_key, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Renders ids as an SQL list, e.g. "(1, 2)". */
    public static String idList(Iterable ids) {
        StringBuilder text = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            text.append(it.next());
            if (it.hasNext()) {
                text.append(", ");
            }
        }
        return text.append(')').toString();
    }

    /** Adds the record's count to the stored count of its key and reason. */
    public void record(EventRecord record) {
        SQLiteDatabase db = getWritableDatabase();
        String reason = record.reason.name();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("event_key", record.key);
            values.put("reason", reason);
            values.put("dropped_count", 0L);
            db.insertWithOnConflict("dropped_events", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            db.execSQL("UPDATE dropped_events SET dropped_count = dropped_count + ?"
                    + " WHERE event_key = ? AND reason = ?",
                    new Object[] {record.count, record.key, reason});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The stored count of dropped events for key and reason; 0 when none was recorded. */
    public long droppedCount(String key, DropReason reason) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT dropped_count FROM dropped_events WHERE event_key = ? AND reason = ?",
                new String[] {key, reason.name()})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }
}
