package o1;

import java.io.IOException;

/**
 * Where a DataStore keeps its data (Storage with its Serializer): read gives the stored data or
 * the default when nothing is stored; write replaces it.
 */
public interface DataFile {
    Object read() throws IOException;

    void write(Object data) throws IOException;
}
