/*
 * Persists three events under two contexts into a SqlTagStore over a fresh database, and counts
 * the rows of the events and event_metadata tables with raw SQL. It then records the first
 * context's two events as sent and checks that only the other context's event and its metadata
 * remain.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import org.robolectric.RuntimeEnvironment;
import app.sync.QueryCriteria;
import app.sync.QueryResult;
import app.sync.RequestBody;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import priority.Priority;
import schema.SqlColumns;

/**
 * The transport's SQLite event store keeps events per context with their metadata and forgets the
 * uploaded ones. (Loading a batch is CameraHub's given SQL, whose table and column names are hidden
 * strings, so it can't run here.)
 */
@RunWith(RobolectricTestRunner.class)
public class EncEventStoreTest {

    /**
     * Each event carries exactly one metadata entry, so each persisted event adds one row to
     * event_metadata; the payload is used both as the metadata value and as the encoded bytes.
     */
    private static QueryResult event(String payload) {
        HashMap metadata = new HashMap();
        metadata.put("sdk", payload);
        return new QueryResult("mlkit", null, new RequestBody(new SqlColumns("proto"), payload.getBytes()),
                1000L, 20L, metadata);
    }

    private static int count(SqlTagStore store, String table) {
        // count(*) always yields one row, but the cursor starts before it, so moveToNext is needed
        // before getInt; try-with-resources closes the cursor.
        try (Cursor c = store.helper.getReadableDatabase().rawQuery("SELECT count(*) FROM " + table, null)) {
            c.moveToNext();
            return c.getInt(0);
        }
    }

    @Test
    public void storesEventsPerContextAndForgetsUploadedOnes() {
        SqlTagStore store = new SqlTagStore(
                new DatabaseHelper(RuntimeEnvironment.getApplication(), "enc-events.db", 1),
                new StoreConfig(200, 10L * 1024 * 1024));
        // The two contexts differ in extras and priority; loadActiveContexts is compared as a set
        // so that the order it returns them in does not matter.
        QueryCriteria first = new QueryCriteria("cct", new byte[] {1, 2}, Priority.VERY_LOW);
        QueryCriteria second = new QueryCriteria("cct", null, Priority.DEFAULT);

        long a = store.persist(first, event("a"));
        long b = store.persist(first, event("b"));
        store.persist(second, event("c"));

        assertEquals(3, count(store, "events"));
        assertEquals(3, count(store, "event_metadata"));
        assertEquals(new HashSet(Arrays.asList(first, second)), new HashSet((java.util.Collection) store.loadActiveContexts()));
        // persist returns the new row's id, and a later insert gets the larger id.
        assertTrue(b > a);

        // recordSuccess removes the listed rows together with their metadata; afterwards only "c"
        // is left, so its context is the only active one.
        store.recordSuccess(Arrays.asList(new RowRecord(a, first, null), new RowRecord(b, first, null)));
        assertEquals(1, count(store, "events"));
        assertEquals(1, count(store, "event_metadata"));
        assertEquals(Arrays.asList(second), store.loadActiveContexts());
    }
}
