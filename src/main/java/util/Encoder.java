package util;

import java.nio.charset.StandardCharsets;

/** Text to bytes. */
public abstract class Encoder {
    /** The UTF-8 bytes of the text. */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
