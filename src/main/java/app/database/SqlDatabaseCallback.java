package app.database;

/**
 * Work run by the event store: apply runs on its database inside a transaction, queryRows runs as
 * a critical section that keeps other writers out.
 */
public interface SqlDatabaseCallback {
    Object apply(Object database);

    Object queryRows();
}
