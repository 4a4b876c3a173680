package app.database;

import app.sync.QueryCriteria;
import app.sync.QueryResult;

/** A stored event: its row id, its context and the event. */
public final class RowRecord {
    public final long id;
    public final QueryCriteria criteria;
    public final QueryResult result;

    public RowRecord(long id, QueryCriteria criteria, QueryResult result) {
        this.id = id;
        this.criteria = criteria;
        this.result = result;
    }
}
