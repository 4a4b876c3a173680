/*
 * Builds one shared StringFilter when the class is first initialized, from a set made of
 * fifty-five strings decoded by SG.d, paired with a FetchResult created from 0; the abstract class
 * declares no instance members.
 */
package camera.frames;

import com.apkhardener.SG;

import app.util.ListSearch;
import util.Encoder;

public abstract class ModuleFetcher {

    /**
     * Final and static, so it is assigned exactly once, by the static block below, before any code
     * can read it.
     */
    public static final StringFilter DEFAULTS;
    static {
        // Hardener guard value; the branch has no effect.
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        Encoder.encode(SG.d(""));
        // The decoded strings are turned into a set by ListSearch.toSet, and that set becomes the
        // filter's contents.
        DEFAULTS = new StringFilter(ListSearch.toSet(new String[] {
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d(""),
                SG.d(""), SG.d(""), SG.d(""), SG.d(""), SG.d("")}),
                new FetchResult(0));
    }
}
