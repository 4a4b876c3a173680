/*
 * Static wrappers around platform calls for window insets, accessibility, the keystore and system
 * bars, each a single delegation. The WindowInsets.Type masks, setUserAuthenticationParameters,
 * setWindowInsetsAnimationCallback and setSystemBarsAppearance exist only from API level 30, so
 * callers must check the running version before using those wrappers.
 */
package app.bridge;

import android.graphics.Insets;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;

import com.apkhardener.SG;

public abstract class InsetsCompat {
    /**
     * Returns the mask bit for the soft keyboard. The type methods' results can be ORed together,
     * for example ime() | systemBars(), to name several inset types at once.
     */
    public static int ime() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.ime();
    }

    public static int systemGestures() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.systemGestures();
    }

    public static int mandatorySystemGestures() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int tappableElement() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.tappableElement();
    }

    public static int displayCutout() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.displayCutout();
    }

    public static int systemBars() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.systemBars();
    }

    public static int captionBar() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.captionBar();
    }

    public static int statusBars() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.statusBars();
    }

    public static int navigationBars() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return WindowInsets.Type.navigationBars();
    }

    public static WindowInsets consumedInsets() {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // isConsumed() is true for this shared instance.
        return WindowInsets.CONSUMED;
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // typeMask may combine several type bits, and all of them receive the same insets.
        builder.setInsets(typeMask, insets);
    }

    public static AccessibilityNodeInfo.CollectionInfo collectionInfo(int rowCount) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Describes a single-column, non-hierarchical list of rowCount rows; collectionInfoColumns
        // below is the one-row counterpart.
        return new AccessibilityNodeInfo.CollectionInfo(rowCount, 1, false);
    }

    public static AccessibilityNodeInfo.CollectionInfo collectionInfoColumns(int columnCount) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        return new AccessibilityNodeInfo.CollectionInfo(1, columnCount, false);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo(int rowIndex, boolean isSelected) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Places an item at rowIndex in column 0 with spans of one; for example, rowIndex 2 marks
        // the third row.
        return new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, 1, 0, 1, isSelected);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo collectionItemInfoSpan(int columnIndex, boolean isSelected) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Row-0 variant for horizontal lists: the item sits at columnIndex with spans of one.
        return new AccessibilityNodeInfo.CollectionItemInfo(0, 1, columnIndex, 1, isSelected);
    }

    public static void setAuthParams(KeyGenParameterSpec.Builder builder, int authType) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // A timeout of 0 means each use of the key needs a fresh authentication of the given
        // types.
        builder.setUserAuthenticationParameters(0, authType);
    }

    public static void clearInsetsAnimationCallback(View view) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Passing null removes any insets animation callback previously set on the view.
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int enabled) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Mask 8 limits the change to the light-status-bars bit: passing 8 turns it on, 0 turns it
        // off, and other appearance bits are left alone.
        controller.setSystemBarsAppearance(enabled, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int enabled) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Same as above with mask 16, the light-navigation-bars bit.
        controller.setSystemBarsAppearance(enabled, 16);
    }

    public static void setBarAppearance(WindowInsetsController controller, int appearance) {
        int opFlag = SG.OP;
        if (opFlag == 0) {
            int nextFlag = opFlag + 1;
        }
        // Writes 0 under the given mask, so it clears whichever appearance bits are named; for
        // example, 8 turns light status bars off.
        controller.setSystemBarsAppearance(0, appearance);
    }
}
