package e0;

/** The camera configs CameraX knows (CameraConfigs); a is the default one. */
public final class c0_2 {
    public static final z_2 a = new z_2();

    private c0_2() {
    }
}
