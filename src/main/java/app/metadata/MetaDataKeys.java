package app.metadata;

import com.apkhardener.SG;

/** The manifest meta-data names of the Flutter settings, each with its key. */
public enum MetaDataKeys {
    PRIMARY(SG.d("")),
    PRIMARY_FALLBACK(SG.d("")),
    EXTRA_FIRST(SG.d("")),
    EXTRA_SECOND(SG.d("")),
    SECONDARY(SG.d("")),
    SECONDARY_FALLBACK(SG.d(""));

    public final String key;

    MetaDataKeys(String key) {
        this.key = key;
    }
}
