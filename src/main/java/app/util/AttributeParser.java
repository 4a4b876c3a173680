/*
 * Reads four styled attributes into a new d2.b_2: two ints that default to 1 and two booleans that
 * default to false. obtainStyledAttributes resolves each value from the attribute set first, then
 * from the default style attribute, then from the default style resource.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.apkhardener.SG;

public abstract class AttributeParser {

    public static d2.b_2 parseAttributes(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        d2.b_2 result = new d2.b_2();
        // The indexes 0, 9, 8 and 10 read below are positions within the c2.a_2.a array, not
        // attribute ids.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                attributeSet,
                c2.a_2.a,
                defStyleAttr,
                defStyleRes);
        result.a = obtainStyledAttributes.getInt(
                0,
                1);
        result.b = obtainStyledAttributes.getInt(
                9,
                1);
        result.c = obtainStyledAttributes.getBoolean(
                8,
                false);
        result.d = obtainStyledAttributes.getBoolean(
                10,
                false);
        // recycle hands the TypedArray back to the framework, so it must come after the last read.
        obtainStyledAttributes.recycle();
        return result;
    }

}
