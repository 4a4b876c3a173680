// Stand-in for the channel handlers of the Flutter embedding's platform views controllers: the
// platform_views calls carried out on the owning controller U (a t_2 or an s_2).
package io.flutter.plugin.platform;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.plugin.ViewCreateMessage;
import app.plugin.ViewEventMessage;
import app.plugin.ViewMessage;
import app.plugin.ViewResultCallback;

import shared.ViewFactory;

public final class PlatformViewsHandler {
    public final Object U;
    long nextTextureId = 1;

    public PlatformViewsHandler(Object owner) {
        this.U = owner;
    }

    SparseArray<h_2> views() {
        return U instanceof t_2 ? ((t_2) U).e0 : ((s_2) U).b0;
    }

    p_2 registry() {
        return U instanceof t_2 ? ((t_2) U).T : ((s_2) U).T;
    }

    View view(int viewId) {
        h_2 platformView = views().get(viewId);
        return platformView == null ? null : platformView.getView();
    }

    h_2 create(ViewCreateMessage msg) {
        ViewFactory factory = registry().U.get(msg.viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + msg.viewType);
        }
        if (views().get(msg.viewId) != null) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + msg.viewId);
        }
        h_2 platformView = factory.create(msg.params != null ? factory.codec.decodeMessage(msg.params) : null);
        View view = platformView.getView();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        view.setLayoutDirection(msg.direction);
        views().put(msg.viewId, platformView);
        return platformView;
    }

    /** Creates a view shown in the view hierarchy (hybrid composition). */
    public void d(ViewCreateMessage msg) {
        create(msg);
    }

    /** Creates a view rendered into a texture; returns the texture id. */
    public long m(ViewCreateMessage msg) {
        View view = create(msg).getView();
        view.setLayoutParams(new FrameLayout.LayoutParams((int) msg.width, (int) msg.height));
        return nextTextureId++;
    }

    /** Disposes the view. */
    public void x(int viewId) {
        h_2 platformView = views().get(viewId);
        if (platformView == null) {
            return;
        }
        View view = platformView.getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        views().remove(viewId);
        platformView.dispose();
    }

    /** Moves the view to the offset. */
    public void h(int viewId, double top, double left) {
        View view = view(viewId);
        if (view != null) {
            view.setTranslationX((float) left);
            view.setTranslationY((float) top);
        }
    }

    /** Resizes the view; the reply gets the new size. */
    public void y(ViewMessage msg, ViewResultCallback reply) {
        View view = view(msg.viewId);
        if (view == null) {
            reply.result.error("error", "Resizing unknown platform view with id: " + msg.viewId, null);
            return;
        }
        view.setLayoutParams(new FrameLayout.LayoutParams((int) msg.newLogicalWidth, (int) msg.newLogicalHeight));
        reply.onResized(msg.newLogicalWidth, msg.newLogicalHeight);
    }

    /** Sends the touch to the view: the tracked motion event when there is one. */
    public void c(ViewEventMessage msg) {
        View view = view(msg.viewId);
        if (view == null) {
            return;
        }
        MotionEvent event = msg.event != null ? msg.event : MotionEvent.obtain(msg.downTime,
                msg.eventTime == 0 ? SystemClock.uptimeMillis() : msg.eventTime, msg.action, msg.x, msg.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Sets the view's layout direction. */
    public void i(int viewId, int direction) {
        View view = view(viewId);
        if (view != null) {
            view.setLayoutDirection(direction);
        }
    }

    /** Takes the focus from the view. */
    public void s(int viewId) {
        View view = view(viewId);
        if (view != null) {
            view.clearFocus();
        }
    }
}
