package app.camera2;

/** The kind of output a surface config stands for (SurfaceConfig.ConfigType). */
public enum SurfaceFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
