package a5;

import android.view.Surface;

import app.callbacks.Consumer;

// Small consumers: 0 releases the barcode scanner's preview surface once the camera is done with
// it; 3 hands a window layout to the flow producer.
public final class p_2 implements Consumer {
    public final int kind;
    public final Object capture;

    public p_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((Surface) capture).release();
                return;
            default:
                ((w6.u_2) capture).i(value);
        }
    }
}
