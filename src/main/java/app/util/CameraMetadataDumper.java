/*
 * Writes a map of camera metadata into a StringBuilder under a heading line. Each key is turned
 * into a name and each value into text. The name/value pairs are then sorted with an entry
 * comparator and written as indented lines. An empty map gets only the heading with a fixed suffix
 * and no entry lines.
 */
package app.util;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CameraMetadataDumper {
    public static void appendCameraMetadata(StringBuilder sb, String str, Map map) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        if (map.isEmpty()) {
            sb.append(str.concat(SG.d("")));
            return;
        }
        sb.append(str.concat("\n"));
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String name;
            // Camera2 characteristic, request and result keys are named by getName(). Any other
            // key falls back to String.valueOf, so a null key prints as "null".
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
                name.getClass();
            } else {
                name = String.valueOf(key);
            }
            Object value = entry.getValue();
            String valueText;
            // Object arrays are rendered element by element through TextAppender, sharing one
            // ResultHolder, and the separator goes only between elements (count > 1). Primitive
            // arrays such as int[] are not Object[] and take the String.valueOf branch.
            if (value instanceof Object[]) {
                Object[] objArr = (Object[]) value;
                format.ResultHolder resultHolder = new format.ResultHolder(3);
                StringBuilder sb2 = new StringBuilder();
                sb2.append((CharSequence) "");
                int count = 0;
                for (Object obj : objArr) {
                    count++;
                    if (count > 1) {
                        sb2.append((CharSequence) "");
                    }
                    TextAppender.appendValue(sb2, obj, resultHolder);
                }
                sb2.append((CharSequence) "");
                valueText = sb2.toString();
            } else {
                valueText = String.valueOf(value);
            }
            arrayList.add(new core.Pair(name, valueText));
        }
        // Collecting the pairs first and then sorting makes the output order follow the comparator
        // rather than the map's iteration order.
        Iterator it = ((List) collections.ListOps.sortedWith(arrayList, new sorting.EntryComparator())).iterator();
        while (it.hasNext()) {
            core.Pair pair = (core.Pair) it.next();
            // Each line is two spaces, the name passed through padEnd with width 50, a space, the
            // value text and a newline.
            sb.append("  " + text.StringOps.padEnd(50, (String) pair.first) + " " + ((String) pair.second) + "\n");
        }
    }
}
