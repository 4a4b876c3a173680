/*
 * Writes a Date as one string value, formatted by a single shared SimpleDateFormat configured once
 * when the class loads.
 */
package app.json;

import com.apkhardener.SG;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateEncoder implements ValueEncoder {

    public static final SimpleDateFormat DATE_FORMAT;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        DATE_FORMAT = new SimpleDateFormat(SG.d(""), Locale.US);
        // With the zone fixed to UTC and the locale to Locale.US, the same instant formats to the
        // same text on every device, whatever its default zone or language.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // An argument that is not a Date fails this cast with ClassCastException.
        Date date = (Date) obj;
        ((ValueEncoderContext) writer).add(DATE_FORMAT.format(date));
    }
}
