package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import app.util.r_2;
import app.util.u_2;
import app.util.v_2;
import com.apkhardener.SG;

public final class SixFieldEncoder implements l4.d {
    public static final SixFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new SixFieldEncoder();
        u_2 instruction = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(1, instruction)));
        u_2 instruction2 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(2, instruction2)));
        u_2 instruction3 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(3, instruction3)));
        u_2 instruction4 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(4, instruction4)));
        u_2 instruction5 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(5, instruction5)));
        u_2 instruction6 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(6, instruction6)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        throw ResourceCloser.classCastError(direction);
    }
}
