/*
 * Checks the summary text TaskDispatcher.summaryFor gives for a list preference and a text
 * preference. Each test reads the summary once before a value is set, when it is "Not set", and
 * once after, when it is the chosen entry's label or the typed text.
 */
package app.misc;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import org.robolectric.RuntimeEnvironment;

import app.compat.TaskDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscPreferenceSummaryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listPreferenceSummaryIsTheChosenEntryOrNotSet() {
        ListPreference preference = new ListPreference(context);
        preference.setEntries(new CharSequence[] {"Small", "Large"});
        preference.setEntryValues(new CharSequence[] {"s", "l"});
        // The dispatcher gets 2 here and 3 in the text-preference test, and each is used only with
        // that preference kind.
        TaskDispatcher provider = new TaskDispatcher(2);

        // With no value chosen yet, the summary is the fixed text "Not set", not an empty string.
        assertEquals("Not set", provider.summaryFor(preference).toString());
        // "l" is the entry value at index 1, so the summary is the entry at the same index,
        // "Large", not the value itself.
        preference.setValue("l");
        assertEquals("Large", provider.summaryFor(preference).toString());
    }

    @Test
    public void editTextPreferenceSummaryIsTheTextOrNotSet() {
        EditTextPreference preference = new EditTextPreference(context);
        TaskDispatcher provider = new TaskDispatcher(3);

        assertEquals("Not set", provider.summaryFor(preference).toString());
        preference.setText("Reader");
        assertEquals("Reader", provider.summaryFor(preference).toString());
    }
}
