/*
 * Reports whether the device model, upper-cased with the root locale, contains any string from the
 * list, as tested by StringOps.contains with a false flag. An empty list gives false.
 */
package app.util;

import android.os.Build;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ModelMatcher {
    public static boolean isModelInList(List list) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String listedModel = (String) it.next();
            String model = Build.MODEL;
            model.getClass();
            // The model is read and upper-cased again for every list item. A null Build.MODEL
            // throws at getClass() before any comparison.
            String upperCase = model.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (text.StringOps.contains(upperCase, listedModel, false)) {
                return true;
            }
        }
        return false;
    }
}
