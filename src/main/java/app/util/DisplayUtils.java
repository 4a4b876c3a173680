package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import checks.Assertions;
import com.apkhardener.SG;
import app.camera3.Utils;
import app.insets.WindowInsetsReader;
import views.ViewPredicate;

public abstract class DisplayUtils {

    /**
     * Updates the display metrics for the provided context.
     * Computes the maximum window bounds of the enclosing activity and passes
     * their size and the display density to the holder.
     * @param context The context whose display metrics are to be updated.
     * @param flutterEngine The engine whose display metrics are updated.
     */
    public static void updateDisplayMetrics(Context context, engine.Engine flutterEngine) {
        try {
            int op = SG.OP;
            if (op == 0) {
                int next = op + 1;
            }
            boolean z;
            Activity lActivity = findActivity(context);
            if (lActivity != null) {
                metrics.MetricsCalculator.INSTANCE.getClass();
                int flags = metrics.MetricsConfig.flags;

                Rect bounds;

                if (Build.VERSION.SDK_INT >= 30) {
                    bounds = ((WindowManager) lActivity.getSystemService(WindowManager.class)).getMaximumWindowMetrics().getBounds();
                    bounds.getClass();
                } else {
                    Object systemService = lActivity.getSystemService(SG.d(""));
                    systemService.getClass();
                    Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                    defaultDisplay.getClass();
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    bounds = new Rect(0, 0, point.x, point.y);
                }

                insets.InsetsSnapshot windowInsets;
                if (Build.VERSION.SDK_INT >= 30) {
                    z = Build.VERSION.SDK_INT < 30;
                    if (z) {
                        throw new Exception(SG.d(""));
                    }
                    windowInsets = WindowInsetsReader.INSTANCE.getInsets(lActivity);
                } else {
                    windowInsets = (
                            Build.VERSION.SDK_INT >= 36 ? new insets.InsetsBuilder36() :
                                    Build.VERSION.SDK_INT >= 35 ? new insets.InsetsBuilder35() :
                                            Build.VERSION.SDK_INT >= 34 ? new insets.InsetsBuilder34() :
                                                    Build.VERSION.SDK_INT >= 31 ? new insets.InsetsBuilder31() :
                                                            Build.VERSION.SDK_INT >= 30 ? new insets.InsetsBuilder30() :
                                                                    Build.VERSION.SDK_INT >= 29 ? new insets.InsetsBuilder29() :
                                                                            new insets.InsetsBuilderLegacy())
                                    .build();
                    windowInsets.getClass();
                }

                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                if (left <= right) {
                    if (top <= bottom) {
                        windowInsets.getClass();
                        Rect lRect = new Rect(left, top, right, bottom);
                        float width = lRect.width();
                        float height = lRect.height();
                        float scaleDensity = context.getResources().getDisplayMetrics().density;
                        flutterEngine.jni.updateDisplayMetrics(0, width, height, scaleDensity);
                    } else {
                        Assertions.fail(Utils.concatMixed(SG.d(""), top,
                                SG.d(""), bottom));
                    }
                } else {
                    Assertions.fail(Utils.concatMixed(SG.d(""), left,
                            SG.d(""), right));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds the enclosing Activity from the given Context.
     * @param context The context from which to find the Activity.
     * @return The enclosing Activity or null if not found.
     */
    public static Activity findActivity(Context context) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    /**
     * Recursively checks if a view or its children match a specified condition.
     *
     * @param view    The root view to start the search from.
     * @param predicate The condition to test each view against.
     * @return True if a matching view is found, false otherwise.
     */
    public static boolean hasMatchingView(View view, ViewPredicate predicate) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (view != null) {
            if (predicate.matches(view)) {
                return true;
            }
            if (view instanceof ViewGroup) {
                ViewGroup lViewGroup = (ViewGroup) view;
                for (int i = 0; i < lViewGroup.getChildCount(); i++) {
                    if (hasMatchingView(lViewGroup.getChildAt(i), predicate)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } else {
            return false;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
