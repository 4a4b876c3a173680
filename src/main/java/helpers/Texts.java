package helpers;

/** Outlined string concatenation of three parts. */
public abstract class Texts {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
