package app.encoding;

/** Image format of a logged input image (MetricLogger maps the Android format codes to it). */
public enum SourceKind {
    NONE,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    OTHER
}
