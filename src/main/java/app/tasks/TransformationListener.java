package app.tasks;

import app.core.TransformationInfo;

/**
 * Receives a surface request's transformation updates (TransformationInfoListener). Kind 1: the
 * input of a surface processor, which keeps the latest transformation of its input.
 */
public final class TransformationListener {
    public final int kind;
    public final Object owner;
    public final Object request;
    public volatile TransformationInfo latest;

    public TransformationListener(int kind, Object owner, Object request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    public void onTransformationInfoUpdate(TransformationInfo info) {
        latest = info;
    }
}
