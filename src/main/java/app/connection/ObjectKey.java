/*
 * Value object around one nullable string. Equality and hash code both come from that string, so
 * equal keys hash alike. NONE holds a null value.
 */
package app.connection;

import app.api.InstanceHolder;

import com.apkhardener.SG;

import java.util.Arrays;

/**
 * Options holding a single optional string value.
 */
public final class ObjectKey implements InstanceHolder {

    public static final ObjectKey NONE;

    public final String value;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        NONE = new ObjectKey(null);
    }

    public ObjectKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // A null argument fails the instanceof check, so it returns false.
        boolean same = true;
        if(other == this) {
            return true;
        } else if(!(other instanceof ObjectKey)) {
            return false;
        } else {
            ObjectKey key = (ObjectKey)other;
            if(!Preconditions.objectsEqual(this.value, key.value)) {
                same = false;
            }

            return same;
        }
    }

    @Override
    public final int hashCode() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // Arrays.hashCode over a one-element array gives 31 plus the string's hash, or 31 when the
        // value is null.
        Object[] parts = new Object[]{this.value};
        return Arrays.hashCode(parts);
    }
}
