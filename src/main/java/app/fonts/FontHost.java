package app.fonts;

import loader.AppSettings;

/** The Flutter loader's background step that has the engine load the default font manager. */
public final class FontHost {
    public final AppSettings loader;

    public FontHost(AppSettings loader) {
        this.loader = loader;
    }
}
