package app.webview;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.HostMatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HostMatcher: the web view feature query over androidx.webkit's feature table. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFeatureTest {
    @Test
    public void featureSupportedByTheFrameworkAndUnknownFeatureThrows() {
        // The table's names are hidden (""): the query for "" finds its features, which SDK 35 has.
        assertTrue(HostMatcher.hasMatchingEntry(""));
        assertThrows(IllegalArgumentException.class, () -> HostMatcher.hasMatchingEntry("NO_SUCH_FEATURE"));
    }
}
