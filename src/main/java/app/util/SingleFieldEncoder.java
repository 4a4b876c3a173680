package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import app.util.r_2;
import app.util.u_2;
import app.util.v_2;
import com.apkhardener.SG;

public final class SingleFieldEncoder implements l4.d {
    public static final SingleFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new SingleFieldEncoder();
        u_2 business = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(1, business)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        throw ResourceCloser.classCastError(direction);
    }
}
