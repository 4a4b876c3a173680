package di;

/** The camera pipe's own component instance (CameraPipeComponent holder). */
public final class ContextHolder {
}
