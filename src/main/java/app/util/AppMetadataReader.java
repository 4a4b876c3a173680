/*
 * Builds an AppConfig from the app's own manifest metadata. Two strings are each read under a main
 * key with a fallback key. An XML resource named by an int entry is turned into a JSON array
 * string, and a boolean flag is read. The native library directory comes from ApplicationInfo.
 * parseXmlArray walks one container element of that XML, adds a three-item array for each entry
 * element, and recurses into nested containers. Each nested container passes its boolean attribute
 * down to the level below.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.BaseBundle;

import com.apkhardener.SG;

import java.io.IOException;

import app.config.AppConfig;
import app.metadata.MetaDataKeys;
import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppMetadataReader {
    /**
     * Every lookup allows a missing metaData bundle. With no metadata, the strings and rules are
     * null, the flag is true, and nativeLibraryDir is still filled in.
     */
    public static AppConfig readAppInfo(Context context) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        ApplicationInfo applicationInfo;
        try {
            // 128 is PackageManager.GET_META_DATA. Without it metaData is not filled in and every
            // value below takes its default. NameNotFoundException is rethrown unchecked.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        BaseBundle metaData = applicationInfo.metaData;
        String primaryKey = MetaDataKeys.PRIMARY.key;
        String primaryFallbackKey = MetaDataKeys.PRIMARY_FALLBACK.key;
        String rules = null;
        String primary;
        if (metaData == null) {
            primary = null;
        } else {
            String value = metaData.getString(primaryKey, null);
            // The fallback key is read only when the main key gives null. Main key missing and
            // fallback present gives the fallback value; both missing gives null.
            primary = value == null ? metaData.getString(primaryFallbackKey) : value;
        }
        // These two values are read but not used.
        BaseBundle metaData1 = applicationInfo.metaData;
        String extraFirstKey = MetaDataKeys.EXTRA_FIRST.key;
        if (metaData1 != null) {
            metaData1.getString(extraFirstKey, null);
        }
        BaseBundle metaData2 = applicationInfo.metaData;
        String extraSecondKey = MetaDataKeys.EXTRA_SECOND.key;
        if (metaData2 != null) {
            metaData2.getString(extraSecondKey, null);
        }
        BaseBundle metaData3 = applicationInfo.metaData;
        String secondaryKey = MetaDataKeys.SECONDARY.key;
        String secondaryFallbackKey = MetaDataKeys.SECONDARY_FALLBACK.key;
        String secondary;
        if (metaData3 == null) {
            secondary = null;
        } else {
            String value = metaData3.getString(secondaryKey, null);
            // Same rule as for primary, with its own key pair.
            secondary = value == null ? metaData3.getString(secondaryFallbackKey) : value;
        }
        BaseBundle metaData4 = applicationInfo.metaData;
        if (metaData4 != null) {
            // The resource id defaults to 0, and only a positive id is parsed. Otherwise rules
            // stays null.
            int resId = metaData4.getInt(SG.d(""), 0);
            if (resId > 0) {
                JSONArray array = new JSONArray();
                try {
                    XmlResourceParser xml = context.getResources().getXml(resId);
                    // This first next() steps past the start of the document. The loop then runs
                    // to END_DOCUMENT (1) and passes each START_TAG (2) with the expected name to
                    // parseXmlArray, with the inherited boolean set to false.
                    xml.next();
                    for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                        if (eventType == 2 && xml.getName().equals(SG.d(""))) {
                            parseXmlArray(xml, array, false);
                        }
                    }
                    // A resource with no matching element gives "[]", not null.
                    rules = array.toString();
                } catch (IOException | XmlPullParserException e) {
                    // An unreadable resource leaves the value unset.
                }
            }
        }
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        BaseBundle metaData5 = applicationInfo.metaData;
        // True unless the metadata holds false under this key.
        boolean flag = metaData5 != null ? metaData5.getBoolean(SG.d(""), true) : true;
        return new AppConfig(primary, secondary, rules, nativeLibraryDir, flag);
    }

    /**
     * Must be called with the parser on a container's START_TAG. It returns at the first END_TAG
     * it sees directly, which is the container's own, because entries, nested containers and
     * skipped elements each consume their own end tags.
     */
    public static void parseXmlArray(XmlResourceParser xmlResourceParser, JSONArray jSONArray, boolean inheritedCleartextPermitted)
            throws IOException, XmlPullParserException {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // The container's own attribute overrides the inherited value; if the attribute is absent,
        // the inherited value is used.
        boolean cleartextPermitted = xmlResourceParser.getAttributeBooleanValue(null, SG.d(""), inheritedCleartextPermitted);
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 2) {
                if (xmlResourceParser.getName().equals(SG.d(""))) {
                    boolean includeSubdomains = xmlResourceParser.getAttributeBooleanValue(null, SG.d(""), false);
                    xmlResourceParser.next();
                    // An entry must hold text right after its start tag. Otherwise this container
                    // stops here, and entries already added stay in the array.
                    if (xmlResourceParser.getEventType() != 4) {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return;
                    }
                    String domain = xmlResourceParser.getText().trim();
                    // Example: text " abc ", with the entry attribute true inside a container
                    // inheriting false, gives ["abc",true,false].
                    JSONArray domainEntry = new JSONArray();
                    domainEntry.put(domain);
                    domainEntry.put(includeSubdomains);
                    domainEntry.put(cleartextPermitted);
                    jSONArray.put(domainEntry);
                    xmlResourceParser.next();
                    // The end tag must follow the text directly, or this container stops.
                    if (xmlResourceParser.getEventType() != 3) {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return;
                    }
                } else if (xmlResourceParser.getName().equals(SG.d(""))) {
                    // The nested container starts from this container's value, so a setting flows
                    // down until a deeper element overrides it.
                    parseXmlArray(xmlResourceParser, jSONArray, cleartextPermitted);
                } else {
                    // Skips an unknown element up to its end tag.
                    String name = xmlResourceParser.getName();
                    int eventType = xmlResourceParser.getEventType();
                    while (eventType != 3 || xmlResourceParser.getName() != name) {
                        eventType = xmlResourceParser.next();
                    }
                }
            } else if (next == 3) {
                return;
            }
        }
    }
}
