package androidx.lifecycle;

import java.util.NoSuchElementException;

/** Throw helpers outlined by R8 from the app's Kotlin and Java code (error(), require(), check()...). */
public class u_2 {
    /** error(message): IllegalStateException. */
    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failure: IllegalArgumentException. */
    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    /** IllegalArgumentException without a message. */
    public static void e() {
        throw new IllegalArgumentException();
    }

    public static void h(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    public static void k(StringBuilder builder, String message, Object value) {
        builder.append(message);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void l() {
        throw new NoSuchElementException();
    }

    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String first, Object value, String last) {
        throw new IllegalStateException(first + value + last);
    }

    public static void t(String message, String value) {
        throw new IllegalStateException(message + value);
    }

    /** A bundled protobuf message that fails to parse (InvalidProtocolBufferException). */
    public static void g(String message) {
        u_2.<RuntimeException>sneakyThrow(
                new com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2(message, null));
    }

    private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
