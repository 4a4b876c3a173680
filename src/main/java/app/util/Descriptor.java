/*
 * Value object built from a MessageChannel that keeps its kind, configuration, channel and
 * listener as four final fields; equals and hashCode both rest on exactly these four.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Arrays;

public final class Descriptor {

    public final String name;
    public final Options options;
    public final String label;
    public final Listener listener;

    public Descriptor(MessageChannel registration) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        // Each field is cast to its declared type, so a registration field holding another type
        // throws ClassCastException here, while a null passes the cast unchanged.
        this.name = (String) registration.kind;
        this.options = (Options) registration.configuration;
        this.label = (String) registration.channel;
        this.listener = (Listener) registration.listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        if (obj == this) {
            return true;
        }
        // isInstance is false for null, so equals(null) returns false before any field is read.
        if (!Descriptor.class.isInstance(obj)) {
            return false;
        }
        Descriptor other = (Descriptor) obj;
        return p3.t_2.i(this.name, other.name)
                && p3.t_2.i(null, null)
                && p3.t_2.i(this.options, other.options)
                && p3.t_2.i(null, null)
                && p3.t_2.i(this.label, other.label)
                && p3.t_2.i(this.listener, other.listener)
                && p3.t_2.i(null, null)
                && p3.t_2.i(null, null)
                && p3.t_2.i(null, null);
    }

    @Override
    public final int hashCode() {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        // Null slots each add 0 to the hash, and the four fields keep fixed places; name, at index
        // 0 of nine, is multiplied by 31 to the eighth power.
        return Arrays.hashCode(new Object[]{this.name, null, this.options, null, this.label, this.listener, null, null, null});
    }
}
