/*
 * Recursively turns an arbitrary Java value into something org.json accepts: null becomes
 * JSONObject.NULL, collections and arrays become JSONArray, maps become JSONObject, boxed
 * primitives and strings pass through, objects under one package prefix become their toString
 * text, and everything else yields null.
 */
package app.util;

import com.apkhardener.SG;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonUtils {

    /**
     * Converts a value into a form accepted by org.json; values that cannot be
     * converted yield null.
     */
    public static Object toJsonValue(Object pObject) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (pObject == null) {
            return JSONObject.NULL;
        } else if (pObject instanceof JSONArray || pObject instanceof JSONObject || pObject.equals(JSONObject.NULL)) {
            return pObject;
        } else {
            try {
                // Each element is converted by a recursive call, so nested collections, arrays and
                // maps are converted at every depth.
                if (pObject instanceof Collection) {
                    JSONArray array = new JSONArray();
                    Collection collection = (Collection) pObject;
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        Object nestedObject = iterator.next();
                        array.put(toJsonValue(nestedObject));
                    }
                    return array;
                } else if (pObject.getClass().isArray()) {
                    JSONArray array = new JSONArray();
                    int length = Array.getLength(pObject);
                    for (int i = 0; i < length; i++) {
                        Object value = Array.get(pObject, i);
                        array.put(toJsonValue(value));
                    }
                    return array;
                } else if (pObject instanceof Map) {
                    JSONObject jsonObject = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) pObject).entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // Keys are cast to String; a non-String key throws ClassCastException,
                        // caught below, so the whole map converts to null instead of a partial
                        // object.
                        jsonObject.put((String) key, toJsonValue(value));
                    }
                    return jsonObject;
                } else if (pObject instanceof Boolean) {
                    return pObject;
                } else if (pObject instanceof Byte) {
                    return pObject;
                } else if (pObject instanceof Character) {
                    return pObject;
                } else if (pObject instanceof Double) {
                    return pObject;
                } else if (pObject instanceof Float) {
                    return pObject;
                } else if (pObject instanceof Integer) {
                    return pObject;
                } else if (pObject instanceof Long) {
                    return pObject;
                } else if (pObject instanceof Short) {
                    return pObject;
                } else if (pObject instanceof String) {
                    return pObject;
                } else if (pObject.getClass().getPackage().getName().startsWith(SG.d(""))) {
                    return pObject.toString();
                }
            } catch (Exception e) {}
            return null;
        }
    }
}
