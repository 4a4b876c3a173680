/*
 * Turns a JSON description of a text input client into an InputConfiguration, with a nested
 * InputType and an optional Autofill. fromJson reads the action name first, then recursively
 * parses any nested field configurations, then the input type object, whose kind string goes
 * through InputKind.parse. Autofill.fromJson hands its edit state to EditingValue.fromJson. An
 * unknown kind name surfaces as NoSuchFieldException and a missing required key as JSONException;
 * both reach the caller.
 */
package app.plugin;

import com.apkhardener.SG;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The configuration of a text input client: its input type, action, autofill and autofill group fields. */
public final class InputConfiguration {
    public final boolean obscureText;
    public final boolean autocorrect;
    public final InputType inputType;
    public final String inputAction;
    public final String actionLabel;
    public final Autofill autofill;
    public final InputConfiguration[] fields;

    public InputConfiguration(boolean obscureText, boolean autocorrect, InputType inputType, String inputAction,
            String actionLabel, Autofill autofill, InputConfiguration[] fields) {
        this.obscureText = obscureText;
        this.autocorrect = autocorrect;
        this.inputType = inputType;
        this.inputAction = inputAction;
        this.actionLabel = actionLabel;
        this.autofill = autofill;
        this.fields = fields;
    }

    public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        String inputActionName = json.getString(SG.d(""));
        // fields stays null, not an empty array, when the key is absent or JSON null, so readers
        // of the fields array must handle null.
        InputConfiguration[] fields = null;
        if (!json.isNull(SG.d(""))) {
            JSONArray array = json.getJSONArray(SG.d(""));
            fields = new InputConfiguration[array.length()];
            // Each element goes through the same fromJson, so nested configurations recurse with
            // no depth limit, and a failure in any element aborts the whole parse.
            for (int i = 0; i < fields.length; i++) {
                fields[i] = fromJson(array.getJSONObject(i));
            }
        }
        JSONObject type = json.getJSONObject(SG.d(""));
        // The optBoolean defaults differ: obscureText falls back to false, autocorrect to true,
        // and the signed and decimal flags to false. isNull is true for both an absent key and
        // JSON null, so the action label and the autofill become null in either case.
        return new InputConfiguration(
                json.optBoolean(SG.d("")),
                json.optBoolean(SG.d(""), true),
                new InputType(InputKind.parse(type.getString(SG.d(""))), type.optBoolean(SG.d(""), false),
                        type.optBoolean(SG.d(""), false)),
                inputActionName,
                json.isNull(SG.d("")) ? null : json.getString(SG.d("")),
                json.isNull(SG.d("")) ? null : Autofill.fromJson(json.getJSONObject(SG.d(""))),
                fields);
    }

    public static final class InputType {
        public final InputKind type;
        public final boolean isSigned;
        public final boolean isDecimal;

        public InputType(InputKind type, boolean isSigned, boolean isDecimal) {
            this.type = type;
            this.isSigned = isSigned;
            this.isDecimal = isDecimal;
        }
    }

    public static final class Autofill {
        public final String uniqueId;
        public final String[] hints;
        public final EditingValue editState;

        public Autofill(String uniqueId, String[] hints, EditingValue editState) {
            this.uniqueId = uniqueId;
            this.hints = hints;
            this.editState = editState;
        }

        /**
         * Unlike the outer parser, every key here is required: a missing id, hint array or edit
         * state throws JSONException. An empty hint array gives a zero-length hints array, not
         * null.
         */
        public static Autofill fromJson(JSONObject json) throws JSONException {
            String uniqueId = json.getString(SG.d(""));
            JSONArray hintList = json.getJSONArray(SG.d(""));
            String[] hints = new String[hintList.length()];
            for (int i = 0; i < hints.length; i++) {
                hints[i] = hintList.getString(i);
            }
            return new Autofill(uniqueId, hints, EditingValue.fromJson(json.getJSONObject(SG.d(""))));
        }
    }
}
