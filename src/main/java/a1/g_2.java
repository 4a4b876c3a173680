package a1;

import io.flutter.view.TextureRegistry;

// Barcode scanner (kind 1): follows the Flutter surface behind a preview surface request; when
// the surface is cleaned up before the camera got it, the request is answered without one.
public final class g_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final int kind;
    public final Object capture;

    public g_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public void onSurfaceAvailable() {
    }

    @Override
    public void onSurfaceCleanup() {
        ((app.core.SurfaceRequest) capture).willNotProvideSurface();
    }
}
