/*
 * Maps each input kind to its encoded name and back. parse is a linear scan over values() that
 * compares names exactly.
 */
package app.plugin;

import com.apkhardener.SG;

/** The kind of text a text input field takes. */
public enum InputKind {
    TEXT(SG.d("")),
    DATETIME(SG.d("")),
    NAME(SG.d("")),
    POSTAL_ADDRESS(SG.d("")),
    NUMBER(SG.d("")),
    PHONE(SG.d("")),
    MULTILINE(SG.d("")),
    EMAIL_ADDRESS(SG.d("")),
    URL(SG.d("")),
    VISIBLE_PASSWORD(SG.d("")),
    WEB_SEARCH(SG.d("")),
    TWITTER(SG.d("")),
    NONE(SG.d(""));

    public final String encodedName;

    InputKind(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Returns the first constant whose encoded name equals the argument. An unknown name, or null,
     * matches nothing and throws NoSuchFieldException rather than returning null.
     */
    public static InputKind parse(String encodedName) throws NoSuchFieldException {
        for (InputKind kind : values()) {
            if (kind.encodedName.equals(encodedName)) {
                return kind;
            }
        }
        throw new NoSuchFieldException("No such TextInputType: " + encodedName);
    }
}
