package endpoint;

import com.apkhardener.SG;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import schema.SqlColumns;

/**
 * The upload destination of the ML Kit log transport: name and version make up the context's
 * extras (the address and key are hidden strings). allowed lists the encodings it takes.
 */
public final class Source {
    public static final Set allowed = Collections.unmodifiableSet(
            new HashSet(Arrays.asList(new SqlColumns(SG.d("")), new SqlColumns(SG.d("")))));
    public static final Source DEFAULT_TARGET = new Source(SG.d(""), null);

    public final String name;
    public final String version;

    public Source(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
