// Stand-in for the Flutter embedding's TextureRegistry (io.flutter.view): the engine's registry of
// textures that platform code draws into and the Flutter UI shows. Members as the project calls them.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    /** A new SurfaceTexture registered with the engine under a fresh id. */
    SurfaceTextureEntry createSurfaceTexture();

    /** A new surface producer registered with the engine under a fresh id. */
    SurfaceProducer createSurfaceProducer();

    interface TextureEntry {
        long id();

        void release();
    }

    interface SurfaceTextureEntry extends TextureEntry {
        SurfaceTexture surfaceTexture();
    }

    interface SurfaceProducer extends TextureEntry {
        void setSize(int width, int height);

        int getWidth();

        int getHeight();

        Surface getSurface();

        void setCallback(Callback callback);

        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
