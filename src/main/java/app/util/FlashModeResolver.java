/*
 * Resolves one flash feature mode from a list of camera capability items by asking a plugin for
 * each item's options. The first pass keeps the last non-zero preview value and the second keeps
 * the last non-zero mode value, and both warn when items disagree. The two values then choose OFF,
 * PREVIEW, ON or UNSPECIFIED. A separate check tells whether an item's current config is a video
 * capture.
 */
package app.util;

import camera.CaptureType;
import app.camera2.OptionKeys;

import com.apkhardener.SG;

import java.util.ArrayList;

public abstract class FlashModeResolver {
    public static final flash.FeatureMode resolveFlashMode(ArrayList arrayList, l6.l_2 plugin) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        flash.FeatureModeCompanion companion = flash.FeatureMode.Companion;
        int size = arrayList.size();
        int modeValue = 0;
        int previewValue = 0;
        int index = 0;
        String tag;
        while (true) {
            tag = SG.d("");
            if (index >= size) {
                break;
            }
            Object item = arrayList.get(index);
            index++;
            int x = ((OptionKeys) plugin.f((usecase.CameraCapabilityInfo) item)).getPreviewModeValue();
            // Zero means the item gives no value and is skipped. A different non-zero value logs a
            // warning but still replaces the earlier one, so the last non-zero item wins.
            if (x != 0) {
                if (previewValue != x && previewValue != 0) {
                    Logger2.warn(tag, new StringBuilder(SG.d(""))
                            .append(previewValue).append(SG.d("")).append(x)
                            .append("").toString());
                }
                previewValue = x;
            }
        }
        int size1 = arrayList.size();
        int index1 = 0;
        while (index1 < size1) {
            Object item = arrayList.get(index1);
            index1++;
            int m = ((OptionKeys) plugin.f((usecase.CameraCapabilityInfo) item)).getModeValue();
            if (m != 0) {
                if (modeValue != m && modeValue != 0) {
                    Logger2.warn(tag, new StringBuilder(SG.d(""))
                            .append(modeValue).append(SG.d("")).append(m)
                            .append("").toString());
                }
                modeValue = m;
            }
        }
        companion.getClass();
        // A value of 1 from either pass gives OFF above all else, and preview 2 wins over mode 2.
        // For example, preview 2 with mode 1 gives OFF, and preview 0 with mode 2 gives ON.
        if (previewValue == 1 || modeValue == 1) {
            return flash.FeatureMode.OFF;
        }
        if (previewValue == 2) {
            return flash.FeatureMode.PREVIEW;
        }
        if (modeValue == 2) {
            return flash.FeatureMode.ON;
        }
        return flash.FeatureMode.UNSPECIFIED;
    }

    public static final boolean isVideoCapture(usecase.CameraCapabilityInfo cameraCapabilityInfo) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        cameraCapabilityInfo.getClass();
        // A config without the capture-type option is logged as an error and treated as not video,
        // instead of reading an absent option.
        if (!cameraCapabilityInfo.currentConfig.containsOption(OptionKeys.CAPTURE_TYPE_OPTION)) {
            String message = cameraCapabilityInfo + SG.d("");
            Logger2.error(SG.d(""), message);
            return false;
        }
        return cameraCapabilityInfo.currentConfig.getCaptureType() == CaptureType.VIDEO_CAPTURE;
    }
}
