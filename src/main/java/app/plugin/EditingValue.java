/*
 * Holds one snapshot of a text field's editing state, set once in the constructor, and builds it
 * from a JSON object through fromJson.
 */
package app.plugin;

import com.apkhardener.SG;

import org.json.JSONException;
import org.json.JSONObject;

/** The editing state of a text field: its text, selection and composing range. */
public final class EditingValue {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final int composingStart;
    public final int composingEnd;

    public EditingValue(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    /**
     * Reads one string and four ints in constructor order: text, selection start and end, then
     * composing start and end. A missing key, or a value that cannot be read as that type, throws
     * JSONException.
     */
    public static EditingValue fromJson(JSONObject json) throws JSONException {
        return new EditingValue(json.getString(SG.d("")), json.getInt(SG.d("")), json.getInt(SG.d("")),
                json.getInt(SG.d("")), json.getInt(SG.d("")));
    }
}
