package app.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schema.SqlColumns;

/** The upload backend the transport finds from the manifest keeps the batches it is sent. */
@RunWith(RobolectricTestRunner.class)
public class UploadBackendTest {
    @Test
    public void backendFromTheManifestKeepsEachBatchsPayloads() {
        // The meta-data value "cct" is split by a hidden (empty) separator: each letter names the backend.
        CctBackendFactory.Backend backend = (CctBackendFactory.Backend)
                new InstanceHolder(RuntimeEnvironment.getApplication()).backends.get("c");
        QueryResult event = new QueryResult("mlkit", null, new RequestBody(new SqlColumns("proto"), new byte[] {7, 8}),
                1000L, 20L, new HashMap());
        assertTrue(backend.send(Arrays.asList(event, event), null));
        assertFalse(backend.send(Collections.emptyList(), null));
        assertEquals(1, backend.batches.size());
        assertArrayEquals(new byte[] {7, 8}, backend.batches.get(0).get(1));
    }
}
