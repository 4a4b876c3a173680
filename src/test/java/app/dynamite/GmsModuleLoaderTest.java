/*
 * Uses ModuleLoader for a "barcode" module that nothing provides under Robolectric: its local
 * version reads as zero, loading it through fallbackLoaderFactory throws LoaderException, and a
 * version query still gives zero.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dynamic modules with no module provider. */
@RunWith(RobolectricTestRunner.class)
public class GmsModuleLoaderTest {

    @Test
    public void localVersionOfAnAbsentModuleIsZero() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, ModuleLoader.getModuleVersion(context, "barcode"));
    }

    @Test
    public void loadingAModuleNoOneProvidesFailsWithTheLoadersException() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(LoaderException.class, () -> ModuleLoader.loadModule(context, ModuleLoader.fallbackLoaderFactory, "barcode"));
        // The failed load leaves no version behind, so the query afterwards still reports zero.
        assertEquals(0, ModuleLoader.queryModuleVersion(context, "barcode", false));
    }
}
