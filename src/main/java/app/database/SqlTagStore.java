/*
 * Persists transport events in SQLite and reads back what uploading needs. persist hands a Writer
 * to runInTransaction; the Writer checks the database size against StoreConfig, finds or creates
 * the context row, then inserts the event and its metadata. After an upload, recordSuccess deletes
 * the sent rows and recordFailure bumps their attempt counts. Contexts are matched on backend
 * name, priority ordinal and Base64 extras, with the same encoding used in lookups, inserts and
 * loadActiveContexts.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.sync.QueryCriteria;
import app.sync.QueryResult;

import com.apkhardener.SG;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import priority.Priority;
import schema.SqlColumns;

/**
 * The transport's SQLite event store: contexts, their events and each event's metadata. Loading a
 * batch of a context is CameraHub's role (queryRows and apply, through runInTransaction).
 */
public final class SqlTagStore {
    /** The encoding assumed for rows stored without one. */
    public static final SqlColumns schema = new SqlColumns(SG.d(""));

    /**
     * Source of the readable and writable connections; each method asks it again rather than
     * keeping one.
     */
    public final DatabaseHelper helper;
    public final StoreConfig config;

    public SqlTagStore(DatabaseHelper helper, StoreConfig config) {
        this.helper = helper;
        this.config = config;
    }

    /** Runs callback.apply(database) in one transaction and returns its result. */
    public Object runInTransaction(SqlDatabaseCallback callback) {
        // Getting the writable database may create or upgrade the file, running DatabaseHelper's
        // onCreate or onUpgrade first.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = callback.apply(db);
            // Success is marked only after apply returns; if apply throws, the endTransaction in
            // finally rolls back everything it wrote.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs section.queryRows() while holding the database's transaction lock. */
    public Object runCriticalSection(SqlDatabaseCallback section) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // For a Writer, queryRows calls runInTransaction, whose beginTransaction nests inside
            // this one; the write commits only when this outer transaction ends successfully.
            Object result = section.queryRows();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Applies reader to cursor and closes it. */
    public static Object consume(Cursor cursor, Function reader) {
        try {
            // The cursor is closed even when reader throws, so reader must copy out what it needs
            // rather than return the cursor.
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the context, or null if it has none yet. */
    public static Long findId(SQLiteDatabase db, QueryCriteria context) {
        return queryContext(db, context, "_id");
    }

    /** One column of the context's row, or null if it has none yet. */
    private static Long queryContext(SQLiteDatabase db, QueryCriteria context, String column) {
        String where;
        String[] args;
        // Null extras need "is null" because "= ?" never matches NULL in SQL; without it a context
        // with no extras would never be found and would be inserted again on each persist.
        if (context.data == null) {
            where = "backend_name = ? and priority = ? and extras is null";
            // Priority is stored as its enum ordinal, so reordering Priority's constants would
            // stop existing rows from matching.
            args = new String[] {context.name, String.valueOf(context.keyRef.ordinal())};
        } else {
            where = "backend_name = ? and priority = ? and extras = ?";
            // Extras are compared as Base64 text with DEFAULT flags, exactly as ensureContext
            // stores them; changing the flags in one place breaks matching.
            args = new String[] {context.name, String.valueOf(context.keyRef.ordinal()),
                    Base64.encodeToString(context.data, Base64.DEFAULT)};
        }
        Cursor cursor = db.query("transport_contexts", new String[] {column}, where, args, null, null, null);
        try {
            // Only the first matching row is read.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static long ensureContext(SQLiteDatabase db, QueryCriteria context) {
        // Find or create: reusing an existing id keeps one row per context when the same context
        // is persisted again.
        Long id = findId(db, context);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", context.name);
        values.put("priority", context.keyRef.ordinal());
        // A new context may be uploaded at once, since 0 is earlier than any wall-clock time.
        values.put("next_request_ms", 0);
        if (context.data != null) {
            values.put("extras", Base64.encodeToString(context.data, Base64.DEFAULT));
        }
        // insert returns the new row id, or -1 if the row could not be inserted.
        return db.insert("transport_contexts", null, values);
    }

    /** Stores the event under its context; returns its row id, or -1 when the store is full. */
    public long persist(QueryCriteria context, QueryResult event) {
        // The cast relies on Writer.apply returning a boxed long on both paths: -1L or the event's
        // row id.
        return (Long) runInTransaction(new Writer(this, context, event));
    }

    /** Removes the events that were uploaded. */
    public void recordSuccess(Iterable events) {
        StringBuilder ids = new StringBuilder();
        ArrayList args = new ArrayList();
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            // One placeholder per event: for example, three events build "_id in (?,?,?)", with
            // their ids passed as string arguments.
            ids.append(ids.length() == 0 ? "?" : ",?");
            args.add(String.valueOf(((RowRecord) it.next()).id));
        }
        // With no events there is nothing to delete, so the database is not touched.
        if (args.isEmpty()) {
            return;
        }
        // The cascading foreign keys also remove each deleted event's metadata rows.
        helper.getWritableDatabase().delete("events", "_id in (" + ids + ")", (String[]) args.toArray(new String[0]));
    }

    /** Counts one more failed upload attempt for each event. */
    public void recordFailure(Iterable events) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            // Each event gets its own UPDATE outside any transaction, so an exception partway
            // leaves the earlier increments applied.
            db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?",
                    new Object[] {((RowRecord) it.next()).id});
        }
    }

    /** The contexts that have stored events. */
    public Iterable loadActiveContexts() {
        // The join keeps only contexts with at least one stored event; distinct removes the
        // repeats that one row per event would produce.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t,"
                        + " events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList contexts = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                // Reverses the Base64 used when storing extras; a null column stays null, so the
                // context matches the "is null" lookup.
                byte[] extras = cursor.isNull(3) ? null : Base64.decode(cursor.getString(3), Base64.DEFAULT);
                // Priority is rebuilt from its stored ordinal; an ordinal outside
                // Priority.values() throws ArrayIndexOutOfBoundsException.
                contexts.add(new QueryCriteria(cursor.getString(1), extras, Priority.values()[cursor.getInt(2)]));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }

    /** When the context may next be uploaded (wall clock, 0 if it never was). */
    public long nextCallTime(QueryCriteria context) {
        Long next = queryContext(helper.getReadableDatabase(), context, "next_request_ms");
        // A context with no row yet has no stored time and reports 0.
        return next == null ? 0L : next;
    }

    /** Writes one event, its payload and metadata, inside persist's transaction. */
    static final class Writer implements SqlDatabaseCallback {
        final SqlTagStore store;
        final QueryCriteria context;
        final QueryResult event;

        Writer(SqlTagStore store, QueryCriteria context, QueryResult event) {
            this.store = store;
            this.context = context;
            this.event = event;
        }

        @Override
        public Object apply(Object database) {
            SQLiteDatabase db = (SQLiteDatabase) database;
            long size;
            try (android.database.sqlite.SQLiteStatement pages = db.compileStatement("PRAGMA page_count")) {
                // The page count times the page size gives the file size in bytes; for example,
                // 250 pages of 4096 bytes make 1,024,000 bytes.
                size = db.getPageSize() * pages.simpleQueryForLong();
            }
            if (size >= store.config.maxStorageSize) {
                // When the store is full the event is dropped before the context is created, so
                // nothing at all is written.
                return -1L;
            }
            long contextId = ensureContext(db, context);
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.transportName);
            values.put("timestamp_ms", event.eventMillis);
            values.put("uptime_ms", event.uptimeMillis);
            // The encoding is stored by name; attempts start at 0 for recordFailure to count up.
            values.put("payload_encoding", event.payload.encoding.name);
            values.put("payload", event.payload.bytes);
            values.put("code", event.code);
            values.put("num_attempts", 0);
            values.put("inline", true);
            // Metadata rows need this id as their foreign key, so the event is inserted before
            // them.
            long eventId = db.insert("events", null, values);
            for (Object o : event.metadata.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                ContentValues meta = new ContentValues();
                meta.put("event_id", eventId);
                // Every metadata key and value must be a String; any other type throws
                // ClassCastException and rolls back the whole transaction.
                meta.put("name", (String) entry.getKey());
                meta.put("value", (String) entry.getValue());
                db.insert("event_metadata", null, meta);
            }
            return eventId;
        }

        @Override
        public Object queryRows() {
            // As a critical section the write repeats through runInTransaction, nested inside the
            // caller's open transaction.
            return store.runInTransaction(this);
        }
    }

}
