/*
 * Decides which of two camera directions, BACK and FRONT, the device is expected to support, and
 * checks camera sets against them. The constructor reads the package manager's feature check and
 * an optional lens-facing filter, then stores the answer in virtualDevice and a CameraAvailability
 * held in capabilities. shouldBlock and validate read both fields and test each available
 * direction by calling its selector's filter, where a thrown exception means no match. release
 * reads capabilities as a PendingKeyEvent instead and uses virtualDevice as a once-only flag.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;

import app.camera2.CameraAvailability;
import app.camera2.CameraHandle;
import app.camera2.CameraRepository;
import app.camera2.CameraValidationException;
import collections.ListOps;
import app.core.CameraInfo;
import app.core.CameraSelector;
import app.input.PendingKeyEvent;
import app.sync.CaptureResolver;
import app.util.Logger2;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DeviceFeatureGate {
    /**
     * True when the context reports a nonzero device id; shouldBlock and validate skip their
     * checks when it is set, and release sets it on its first call.
     */
    public boolean virtualDevice;
    /**
     * Holds a CameraAvailability after the camera constructor, and is cast to PendingKeyEvent by
     * release, so its contents must match the methods called on the instance.
     */
    public Object capabilities;

    public DeviceFeatureGate(Context context, CameraSelector selector) {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        context.getClass();
        // Context.getDeviceId only exists from SDK level 0x22 (34), so the level test runs first
        // and keeps the call off older devices, which get false; a nonzero id means the context
        // belongs to a device other than the default one.
        virtualDevice = Build.VERSION.SDK_INT >= 0x22 && context.getDeviceId() != 0;
        final PackageManager packageManager = context.getPackageManager();
        // With no selector the value stays null, and null puts no lens limit on either flag below.
        final Integer value = (selector != null) ? selector.getLensFacing() : null;
        // Example: a selector with lens facing 1 and a passing feature check gives true here and
        // false for the second flag; lens facing 0 gives the reverse; any other lens value leaves
        // both false.
        final boolean booleanValue = packageManager.hasSystemFeature("") &&
                ((value == null) || (value == 1));
        final boolean booleanValue2 = packageManager.hasSystemFeature("") &&
                ((value == null) || (value == 0));
        capabilities = new CameraAvailability(booleanValue, booleanValue2);
    }

    /**
     * Passes a new LinkedHashSet copy to the selector's filter. An IllegalArgumentException means
     * the selector matches nothing and gives false; any other exception reaches the caller.
     */
    public static boolean canApply(final Set set, final CameraSelector selector) {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        try {
            selector.filter(new LinkedHashSet<>(set));
            return true;
        } catch (final IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Returns true when removing the cameras listed in set2 would take away the last match for an
     * available direction that set still satisfies. Example: set holds back camera A and front
     * camera B, and set2 holds A's info. Then BACK matches before the removal but not on the
     * remaining {B}, so the result is true if backAvailable is set.
     */
    public boolean shouldBlock(final LinkedHashSet<CameraHandle> set, final Set<CameraInfo> set2) {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        final CameraAvailability availability = (CameraAvailability) this.capabilities;
        // Virtual devices, and devices where neither direction is available, never block.
        if (!this.virtualDevice && (availability.backAvailable || availability.frontAvailable)) {
            CameraSelector.BACK.getClass();
            final boolean canApply = DeviceFeatureGate.canApply(set, CameraSelector.BACK);
            CameraSelector.FRONT.getClass();
            final boolean canApply2 = DeviceFeatureGate.canApply(set, CameraSelector.FRONT);
            final ArrayList<Object> list = new ArrayList<Object>(z5.l_2.g(set2));
            // Collects the identifiers of the cameras being removed; handles are then matched by
            // identifier, not by object identity.
            final Iterator<CameraInfo> iterator = set2.iterator();
            while (iterator.hasNext()) {
                list.add(iterator.next().getIdentifier());
            }
            final Set<Object> ids = ListOps.toSet((List<?>) list);
            final ArrayList<Object> list2 = new ArrayList<Object>();
            final Iterator<CameraHandle> iterator2 = set.iterator();
            while (iterator2.hasNext()) {
                final CameraHandle next = iterator2.next();
                if (!ids.contains(next.getInfo().getIdentifier())) {
                    list2.add(next);
                }
            }
            final Set<Object> remaining = ListOps.toSet((List<?>) list2);
            CameraSelector.BACK.getClass();
            final boolean canApply3 = DeviceFeatureGate.canApply(remaining, CameraSelector.BACK);
            CameraSelector.FRONT.getClass();
            final boolean canApply4 = DeviceFeatureGate.canApply(remaining, CameraSelector.FRONT);
            // A direction counts only if it is available, matched before the removal and left
            // unmatched after it.
            if ((availability.backAvailable && canApply && !canApply3) || (availability.frontAvailable && canApply2 && !canApply4)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On the first call it records this response against the pending key event: it decrements the
     * outstanding count and ORs in whether the response handled it. When the count reaches zero
     * and no response handled the event, the event is dispatched again through the stored
     * dispatcher.
     */
    public void release(final boolean handled) {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        if (!this.virtualDevice) {
            this.virtualDevice = true;
            final PendingKeyEvent pending = (PendingKeyEvent) this.capabilities;
            final int remaining = pending.pendingResponses - 1;
            pending.pendingResponses = remaining;
            pending.handled |= handled;
            if (remaining == 0 && !pending.handled) {
                ((CaptureResolver) pending.dispatcher).dispatchKeyEvent((KeyEvent) pending.event);
            }
        } else {
            // A repeat call on the same instance takes this branch and leaves the pending counters
            // untouched.
            androidx.lifecycle.u_2.r(SG.d(""));
        }
    }

    /**
     * Checks that the repository's cameras satisfy each available direction, and throws
     * CameraValidationException carrying the camera count and the first failure. On a virtual
     * device it only logs the camera count and checks nothing.
     */
    public void validate(final CameraRepository repository) throws CameraValidationException {
        int op = SG.OP;
        if (op == 0) {
            int unused = op + 1;
        }
        final CameraAvailability availability = (CameraAvailability) this.capabilities;
        repository.getClass();
        final String tag = SG.d("");
        if (this.virtualDevice) {
            Logger2.debug(tag, SG.d("") + repository.getCameras().size() + SG.d(""));
            return;
        }
        Logger2.debug(tag, SG.d("") + Build.DEVICE);
        RuntimeException ex = null;
        // Both directions are tried even when the first fails, so each failure is logged before
        // anything is thrown.
        if (availability.backAvailable) {
            try {
                CameraSelector.BACK.filter(repository.getCameras()).getClass();
            } catch (final RuntimeException ex2) {
                ex = ex2;
                Logger2.warnWithCause(tag, SG.d(""), ex2);
            }
        }
        if (availability.frontAvailable) {
            try {
                CameraSelector.FRONT.filter(repository.getCameras()).getClass();
            } catch (final RuntimeException ex3) {
                Logger2.warnWithCause(tag, SG.d(""), ex3);
                // Keeps the earliest failure as the cause, so a back failure wins over a front
                // one.
                if (ex == null) {
                    ex = ex3;
                }
            }
        }
        if (ex != null) {
            throw new CameraValidationException(repository.getCameras().size(), ex);
        }
    }

    /**
     * Leaves virtualDevice false and capabilities null; capabilities must be assigned before any
     * method that casts it.
     */
    public DeviceFeatureGate() {}
}
