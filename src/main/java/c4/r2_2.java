package c4;

/** A constant read by the logger before it fills the system info; the value is not used. */
public final class r2_2 {
    public static int a;
}
