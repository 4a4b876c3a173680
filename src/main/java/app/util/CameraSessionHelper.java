/*
 * Turns the shared state in the static session holder into a k0.f_2 adapter for one camera, copies
 * the host's output list and range into it, then resolves the adapter's existing use cases
 * together with the host's ones. Every write to the adapter happens while holding its d0 lock, and
 * the static session must be set before calling or only the fallback call runs.
 */
package app.util;

import android.util.Range;

import com.apkhardener.SG;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class CameraSessionHelper {
    /**
     * Its first, second, third and fourth slots are cast to the camera repository, j.c_2,
     * CameraStore and CameraHub when the adapter is built.
     */
    public static TaskHandler session;

    /**
     * Builds a {@code k0.f_2} for the camera of {@code cameraInfo} from the stored {@link #session},
     * applies the list and range taken from {@code host}, and resolves the combined use cases with
     * {@code params}. An {@link IllegalArgumentException} raised while resolving is rethrown as
     * {@code k0.d}. Without a stored session, {@code androidx.lifecycle.u_2.r} is called instead.
     */
    public static final void configureSession(
            final app.camera2.UseCaseGroup cameraInfo,
            final b2.b_2 host,
            final a0.c_2 params) throws k0.d {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Read once into a local so the null check and every later use see the same holder.
        final TaskHandler session = CameraSessionHelper.session;
        if (session != null) {
            final String cameraId = cameraInfo.getCameraId();
            final app.camera2.CameraHandle camera = ((app.camera2.CameraRepository) session.first).getCamera(cameraId);
            final e0.d config = new e0.d(camera.getInfo(), e0.c0_2.a);
            final y.y_2 selector = y.y_2.W;
            final k0.f_2 adapter = new k0.f_2(camera, null, config, null, selector, selector, (j.c_2) session.second, (app.bridge.CameraHub) session.fourth, (app.camera3.CameraStore) session.third);
            synchronized (adapter.d0) {}
            final List outputs = (List) host.c;
            synchronized (adapter.d0) {
                adapter.a0 = outputs;
            }
            synchronized (adapter.d0) {}
            final Range range = (Range) host.d_2;
            synchronized (adapter.d0) {
                adapter.b0 = range;
            }
            final List useCases = (List) host.g;
            Logger2.debug(SG.d(""),
                    new StringBuilder(SG.d("")).append(useCases)
                    .append(SG.d("")).append(params).toString());
            // The lock is held across configuring, merging and resolving, so the list and range
            // set above stay fixed for the whole step.
            synchronized (adapter.d0) {
                final e0.e_2 primary = adapter.T;
                final e0.z_2 sessionConfig = adapter.c0;
                primary.q(sessionConfig);
                final e0.e_2 secondary = adapter.U;
                if (secondary != null) {
                    secondary.q(sessionConfig);
                }
                // Existing use cases come first and duplicates drop out: X of [A, B] plus host use
                // cases [B, C] gives [A, B, C].
                final LinkedHashSet combined = new LinkedHashSet<>(adapter.X);
                combined.addAll(useCases);
                final HashMap prepared = k0.f_2.m(combined, params);
                try {
                    adapter.r(combined, adapter.U != null);
                } catch (final IllegalArgumentException ex) {
                    throw new k0.d(ex);
                } finally {
                    // Runs on success and on failure alike.
                    k0.f_2.B(prepared);
                }
            }
            return;
        }
        androidx.lifecycle.u_2.r(SG.d(""));
    }
}
