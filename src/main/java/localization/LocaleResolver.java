package localization;

import android.content.Context;

import java.util.Locale;

/** The localization plugin's context, and the parsing of the Dart side's locale tags. */
public final class LocaleResolver {
    public final Context context;

    public LocaleResolver(Context context) {
        this.context = context;
    }

    /** A locale from a tag such as en, en-US, zh-Hant-TW (an underscore also separates); the script goes in the variant. */
    public static Locale localeFromString(String localeString) {
        String[] parts = localeString.replace('_', '-').split("-", -1);
        String languageCode = parts[0];
        String scriptCode = "";
        String countryCode = "";
        int index = 1;
        if (parts.length > index && parts[index].length() == 4) {
            scriptCode = parts[index];
            index++;
        }
        if (parts.length > index && parts[index].length() >= 2 && parts[index].length() <= 3) {
            countryCode = parts[index];
        }
        return new Locale(languageCode, countryCode, scriptCode);
    }
}
