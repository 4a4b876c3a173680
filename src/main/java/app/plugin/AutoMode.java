/*
 * Maps the names the Dart side sends to brightness values by matching each constant's stored name.
 */
package app.plugin;

import com.apkhardener.SG;

/** The brightness of system bar icons the Dart side asks for. */
public enum AutoMode {
    LIGHT(SG.d("")),
    DARK(SG.d(""));

    public final String encodedName;

    AutoMode(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Returns the first constant whose stored name equals the input, and throws
     * NoSuchFieldException naming the input when none does.
     */
    public static AutoMode parse(String encodedName) throws NoSuchFieldException {
        for (AutoMode brightness : values()) {
            if (brightness.encodedName.equals(encodedName)) {
                return brightness;
            }
        }
        throw new NoSuchFieldException("No such Brightness: " + encodedName);
    }
}
