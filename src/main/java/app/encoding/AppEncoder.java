/*
 * A Firebase ObjectEncoder singleton whose encode never returns normally: it throws whatever
 * ResourceCloser.toThrowable builds from the value. Loading the class creates INSTANCE first and
 * then makes five Utils calls over numbered tag entries.
 */
package app.encoding;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class AppEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final AppEncoder INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        INSTANCE = new AppEncoder();
        // Tags 1 to 5, each paired with EventCategory.DEFAULT, are wrapped one at a time by
        // singletonAdapter under Tagged.class and then passed to copyUnmodifiable.
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(4, EventCategory.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, new TaggedEntry(5, EventCategory.DEFAULT)));
    }

    public AppEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // Only value reaches ResourceCloser and context is never read, so callers always get an
        // exception instead of encoded output.
        throw ResourceCloser.toThrowable(value);
    }
}
