/*
 * Answers whether a camera session configuration is supported, either by asking one camera's
 * device setup or by polling a list of other checkers in order. The mode chosen by the constructor
 * decides which of the two shapes the session object holds, and checkSupport casts it to match. A
 * composite can therefore hold further composites.
 */
package app.camera6;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import com.apkhardener.SG;



import java.util.ArrayList;

public final class CameraSessionChecker {

    /**
     * Holds a CameraDevice.CameraDeviceSetup when mode is 1, or the ArrayList of checkers when
     * mode is 0.
     */
    public final Object session;
    public final int mode;

    public CameraSessionChecker(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        mode = 1;
        this.session = cameraManager.getCameraDeviceSetup(cameraId);
    }

    /**
     * Elements are not checked here; a non-checker element fails with ClassCastException only when
     * checkSupport reaches it.
     */
    public CameraSessionChecker(ArrayList checkers) {
        mode = 0;
        this.session = checkers;
    }

    public final SessionSupport checkSupport(SessionConfiguration sessionConfig) throws CameraAccessException {
        switch(mode) {
            case 0: {
                // Returns the first non-zero answer of the wrapped checkers, else 0.
                ArrayList checkers = (ArrayList) session;
                int size = checkers.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        Object item = checkers.get(i);
                        i++;
                        CameraSessionChecker checker = (CameraSessionChecker) item;
                        SessionSupport result = checker.checkSupport(sessionConfig);
                        // Stops at the first decisive answer, so later checkers are not queried;
                        // with results 0, 2, 1 the second checker's status 2 is returned. An empty
                        // list gives status 0.
                        if (result.status != 0) {
                            return result;
                        }
                    } else {
                        SessionSupport out = new SessionSupport(0);
                        return out;
                    }
                }
            }
            default: {
                CameraDevice.CameraDeviceSetup setup = (CameraDevice.CameraDeviceSetup) session;
                boolean supported = setup.isSessionConfigurationSupported(sessionConfig);
                // Status 1 means supported and 2 means not supported.
                int result = supported ? 1 : 2;
                String propName = "";
                // The property is only parsed; its value does not affect the result.
                String prop = System.getProperty(SG.d(propName));
                if (prop != null) {
                    try {
                        Long.parseLong(prop);
                    } catch (NumberFormatException ignored) {}
                }
                SessionSupport out = new SessionSupport(result);
                return out;
            }
        }
    }
}
