package o1;

/** androidx.datastore DataMigration: its three steps are suspend calls (the continuation last). */
public interface DataMigration {
    Object shouldMigrate(Object data, c6.d continuation);

    Object migrate(Object data, c6.d continuation);

    Object cleanUp(c6.d continuation);
}
