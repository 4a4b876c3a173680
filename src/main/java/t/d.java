package t;

/** Outlined string concatenation of four parts. */
public abstract class d {
    public static String b(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
