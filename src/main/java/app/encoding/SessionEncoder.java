/*
 * A singleton ObjectEncoder that throws on every encode. Loading the class assigns INSTANCE and
 * passes tags 1, 2 and 3, each with EventCategory.DEFAULT, through Utils.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class SessionEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final SessionEncoder INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        INSTANCE = new SessionEncoder();
        // The three tag calls run in order after INSTANCE is set.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    }

    public SessionEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Context is ignored; callers always receive the throwable derived from value.
        throw ResourceCloser.toThrowable(value);
    }
}
