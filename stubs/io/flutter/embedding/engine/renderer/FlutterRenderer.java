// Stand-in for the Flutter embedding's FlutterRenderer: the engine's texture registry. Each entry
// is a SurfaceTexture registered with FlutterJNI under a fresh id; a producer hands out a Surface
// of the requested size drawing into its texture.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out SurfaceTexture entries registered with FlutterJNI under ids counted up from zero, and
 * surface producers that each wrap one such entry and create its Surface lazily.
 */
public final class FlutterRenderer implements TextureRegistry {
    final FlutterJNI flutterJNI;
    final AtomicLong nextTextureId = new AtomicLong(0L);

    public FlutterRenderer(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
    }

    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        final long id = nextTextureId.getAndIncrement();
        final SurfaceTexture texture = new SurfaceTexture(0);
        texture.detachFromGLContext();
        flutterJNI.registerTexture(id, texture);
        return new SurfaceTextureEntry() {
            boolean released;

            @Override
            public long id() {
                return id;
            }

            @Override
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            @Override
            public void release() {
                if (released) {
                    return;
                }
                released = true;
                flutterJNI.unregisterTexture(id);
                texture.release();
            }
        };
    }

    /**
     * Always backed by a SurfaceTexture, unlike Flutter, which on newer Android versions can back
     * producers with an ImageReader.
     */
    @Override
    public SurfaceProducer createSurfaceProducer() {
        final SurfaceTextureEntry entry = createSurfaceTexture();
        return new SurfaceProducer() {
            int width;
            int height;
            Surface surface;
            Callback callback;

            @Override
            public long id() {
                return entry.id();
            }

            @Override
            public void setSize(int width, int height) {
                this.width = width;
                this.height = height;
                entry.surfaceTexture().setDefaultBufferSize(width, height);
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Surface getSurface() {
                if (surface == null) {
                    surface = new Surface(entry.surfaceTexture());
                }
                return surface;
            }

            @Override
            public void setCallback(Callback callback) {
                this.callback = callback;
            }

            @Override
            public void release() {
                if (surface != null) {
                    if (callback != null) {
                        callback.onSurfaceCleanup();
                    }
                    surface.release();
                    surface = null;
                }
                entry.release();
            }
        };
    }
}
