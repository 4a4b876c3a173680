/*
 * Lazily produces a value by building a new SqlColumns and handing it, with an encoder picked by
 * the fixed integer kind, to the stored CaptureResolver, whose result get() returns.
 */
package app.util;

import com.apkhardener.SG;
import app.sync.CaptureResolver;

public final class CaptureProvider implements app.lazy.LazyValue {
    /**
     * Chooses the branch in get(): 0 and 1 build ByteArrayIdentity with 3 and 2, 2 uses
     * KIND_THREE, and every other value, negatives included, falls to KIND_TWO.
     */
    public final int kind;
    public final CaptureResolver resolver;

    public CaptureProvider(CaptureResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object get() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        switch (this.kind) {
            case 0: {
                // Each call to get() constructs its own SqlColumns, so no column set is shared
                // between calls or kinds.
                schema.SqlColumns columns = new schema.SqlColumns(SG.d(""));
                ByteArrayIdentity encoder = new ByteArrayIdentity(3);
                return this.resolver.resolve(columns, encoder);
            }
            case 1: {
                schema.SqlColumns columns = new schema.SqlColumns(SG.d(""));
                ByteArrayIdentity encoder = new ByteArrayIdentity(2);
                return this.resolver.resolve(columns, encoder);
            }
            case 2: {
                schema.SqlColumns columns = new schema.SqlColumns(SG.d(""));
                app.encoding.EncoderRegistry registry = app.encoding.EncoderRegistry.KIND_THREE;
                return this.resolver.resolve(columns, registry);
            }
            default: {
                schema.SqlColumns columns = new schema.SqlColumns(SG.d(""));
                app.encoding.EncoderRegistry registry = app.encoding.EncoderRegistry.KIND_TWO;
                return this.resolver.resolve(columns, registry);
            }
        }
    }
}
