package storage;

/** A DataStore (androidx.datastore DataStore): its data as a flow, and atomic updates of it. */
public interface DataStorage {
    /** The data: the current value first, then each new one. */
    x6.g_2 getData();

    /** updateData(transform): applies the suspend transform to the current data; returns the new data. */
    Object emitFlow(l6.p_2 transform, c6.d continuation);
}
