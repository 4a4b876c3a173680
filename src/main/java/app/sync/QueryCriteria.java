/*
 * Holds an event's backend name, extras bytes and priority as one immutable value. Equality and
 * hashing cover all three fields, with the bytes compared by content, so it can serve as a map
 * key.
 */
package app.sync;

import com.apkhardener.SG;

import java.util.Arrays;

import priority.Priority;

/** Where an event goes: the backend's name, its extras (data) and the event's priority. */
public final class QueryCriteria {
    public final String name;
    public final byte[] data;
    public final Priority keyRef;

    public QueryCriteria(String name, byte[] data, Priority keyRef) {
        this.name = name;
        this.data = data;
        this.keyRef = keyRef;
    }

    /** A builder (CaptureResolver kind 7) with the default priority. */
    public static CaptureResolver builder() {
        CaptureResolver builder = new CaptureResolver(7);
        builder.keyRef = Priority.DEFAULT;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryCriteria)) {
            return false;
        }
        QueryCriteria that = (QueryCriteria) o;
        // Byte arrays are compared element by element, so two criteria with separate but equal
        // arrays are equal; keyRef is compared by identity.
        return name.equals(that.name) && Arrays.equals(data, that.data) && keyRef == that.keyRef;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode agrees with Arrays.equals, so equal criteria always hash alike.
        return ((name.hashCode() * 1000003) ^ Arrays.hashCode(data)) * 1000003 ^ keyRef.hashCode();
    }

    @Override
    public String toString() {
        return SG.d("") + name + SG.d("") + keyRef;
    }
}
