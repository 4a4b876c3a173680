package app.processing;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The renderer of a surface processor (OpenGlRenderer): made on its GL thread, it owns the
 * external texture the camera draws into and the output surfaces frames are copied to.
 */
public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
    public int primaryTextureId;
    public int secondaryTextureId;
    public final Set<Surface> outputSurfaces = new LinkedHashSet<>();

    /** Sets up the renderer on the calling thread, which becomes its GL thread. */
    public void init() {
        app.gl.GlChecks.checkInitialized(initialized, false);
        glThread = Thread.currentThread();
        textureId = createExternalTexture();
        primaryTextureId = textureId;
        secondaryTextureId = createExternalTexture();
        initialized = true;
    }

    protected static int createExternalTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0]);
        return ids[0];
    }

    public void registerOutputSurface(Surface surface) {
        app.gl.GlChecks.checkInitialized(initialized, true);
        app.gl.GlChecks.checkGlThread(glThread);
        outputSurfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        app.gl.GlChecks.checkInitialized(initialized, true);
        app.gl.GlChecks.checkGlThread(glThread);
        outputSurfaces.remove(surface);
    }

    public void release() {
        if (!initialized) {
            return;
        }
        GLES20.glDeleteTextures(2, new int[] {primaryTextureId, secondaryTextureId}, 0);
        outputSurfaces.clear();
        initialized = false;
        glThread = null;
    }
}
