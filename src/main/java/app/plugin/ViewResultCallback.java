package app.plugin;

import com.apkhardener.SG;

import java.util.HashMap;

/**
 * Holds the result of a call answered later: the permission request's statuses, or a platform
 * view's size once it is resized.
 */
public final class ViewResultCallback {
    public final Result result;

    public ViewResultCallback(Result result) {
        this.result = result;
    }

    /** Answers a resize with the view's new logical size. */
    public void onResized(double width, double height) {
        HashMap<String, Object> size = new HashMap<>();
        size.put(SG.d(""), width);
        size.put(SG.d(""), height);
        result.success(size);
    }
}
