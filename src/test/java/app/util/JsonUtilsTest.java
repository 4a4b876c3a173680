/*
 * Checks that JsonUtils.toJsonValue turns a nested map into JSON form. Lists and primitive arrays
 * become JSONArray and inner maps become JSONObject. A null, whether inside a list or passed
 * directly, becomes JSONObject.NULL.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void wrapsNestedMapsListsAndArraysForTheJsonCodec() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("list", Arrays.asList(1, "two", null));
        // An int[] is included because a primitive array is not a List, and the check that index 1
        // holds 4 shows its elements are carried across.
        map.put("array", new int[] {3, 4});
        map.put("inner", Collections.singletonMap("flag", true));

        JSONObject json = (JSONObject) JsonUtils.toJsonValue(map);

        JSONArray list = json.getJSONArray("list");
        assertEquals(1, list.get(0));
        assertEquals("two", list.get(1));
        // assertSame is used because JSONObject.NULL is one shared sentinel object, compared by
        // identity.
        assertSame(JSONObject.NULL, list.get(2));
        assertEquals(4, json.getJSONArray("array").get(1));
        assertEquals(true, json.getJSONObject("inner").get("flag"));
        assertSame(JSONObject.NULL, JsonUtils.toJsonValue(null));
    }
}
