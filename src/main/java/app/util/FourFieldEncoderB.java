package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import app.util.r_2;
import app.util.u_2;
import app.util.v_2;
import com.apkhardener.SG;

public final class FourFieldEncoderB implements l4.d {
    public static final FourFieldEncoderB INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new FourFieldEncoderB();
        u_2 business = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(1, business)));
        u_2 business2 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(2, business2)));
        u_2 business3 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(3, business3)));
        u_2 business4 = u_2.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(v_2.class, new r_2(4, business4)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        throw ResourceCloser.classCastError(direction);
    }
}
