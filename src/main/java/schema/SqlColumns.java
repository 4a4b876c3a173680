/*
 * Names a payload encoding, and equality depends on that name alone. The constructor rejects a
 * null name, so equals and hashCode never meet one.
 */
package schema;

import com.apkhardener.SG;

/** A payload encoding of the transport, known by its name. */
public final class SqlColumns {
    public final String name;

    public SqlColumns(String name) {
        if (name == null) {
            throw new NullPointerException(SG.d(""));
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof SqlColumns && name.equals(((SqlColumns) o).name));
    }

    @Override
    public int hashCode() {
        // The hash is the name's hash XORed with a fixed constant.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return SG.d("") + name;
    }
}
