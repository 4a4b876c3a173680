/*
 * Looks up a font provider's content provider by authority, checks that it belongs to the
 * requested package and that its signing certificates equal one of the request's accepted sets,
 * and only then queries it for font rows. Both certificate lists are sorted with compare before
 * sameCertificates walks them, so signature order does not matter. fetchFonts leaves the outcome
 * of the check in lastStatus for the caller to read after the call.
 */
package app.activity.impl;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import app.fontfiles.FontFileInfo;
import app.fonts.FontRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks a downloadable-font provider for the files of a font (FontsContractCompat.fetchFonts):
 * the provider must be installed under the requested package and signed with one of the
 * requested certificate sets.
 */
public final class FontFamilyNative {
    /** The provider was found and answered. */
    public static final int STATUS_OK = 0;
    /** The provider's package is not signed with a requested certificate set. */
    public static final int STATUS_WRONG_CERTIFICATES = 1;

    private static final String[] COLUMNS = {"_id", "file_id", "font_ttc_index", "font_weight", "font_italic", "result_code"};

    /**
     * Written by fetchFonts only once the certificate check has run; when the provider lookup
     * throws, the previous value stays.
     */
    public int lastStatus;

    /** The provider's font files; empty when the provider is missing or not trusted (see {@link #lastStatus}). */
    public FontFileInfo[] fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo provider = packageManager.resolveContentProvider(request.providerAuthority, 0);
        // An unresolved authority, or one served by a package other than providerPackage, ends in
        // NameNotFoundException rather than an empty array.
        if (provider == null || !provider.packageName.equals(request.providerPackage)) {
            throw new PackageManager.NameNotFoundException(request.providerAuthority);
        }
        PackageInfo info = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
        // Null signatures give an empty list, which matches only an empty accepted set.
        List<byte[]> signatures = sortedCopy(info.signatures);
        boolean trusted = false;
        for (List<byte[]> accepted : request.certificates) {
            // Sorted on a copy so the request's own lists keep their order.
            List<byte[]> wanted = new ArrayList<>(accepted);
            wanted.sort(FontFamilyNative::compare);
            if (sameCertificates(signatures, wanted)) {
                trusted = true;
                break;
            }
        }
        if (!trusted) {
            lastStatus = STATUS_WRONG_CERTIFICATES;
            return new FontFileInfo[0];
        }
        lastStatus = STATUS_OK;
        return query(context, request, provider.authority);
    }

    private static FontFileInfo[] query(Context context, FontRequest request, String authority) {
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri fileBase = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
        ArrayList<FontFileInfo> result = new ArrayList<>();
        // The cursor is closed by try-with-resources; request.query goes in as the selection
        // argument, not into the selection text.
        try (Cursor cursor = context.getContentResolver().query(uri, COLUMNS, "query = ?", new String[] {request.query}, null)) {
            if (cursor == null) {
                return new FontFileInfo[0];
            }
            int resultColumn = cursor.getColumnIndex(COLUMNS[5]);
            int idColumn = cursor.getColumnIndex(COLUMNS[0]);
            int fileIdColumn = cursor.getColumnIndex(COLUMNS[1]);
            int ttcColumn = cursor.getColumnIndex(COLUMNS[2]);
            int weightColumn = cursor.getColumnIndex(COLUMNS[3]);
            int italicColumn = cursor.getColumnIndex(COLUMNS[4]);
            while (cursor.moveToNext()) {
                // Missing columns fall back to result code 0, TTC index 0, weight 400 and not
                // italic.
                int resultCode = resultColumn != -1 ? cursor.getInt(resultColumn) : 0;
                int ttcIndex = ttcColumn != -1 ? cursor.getInt(ttcColumn) : 0;
                // Without a file_id column the file URI is the provider root with the row's _id
                // appended; with one, file_id 7 gives the path file/7.
                Uri fileUri = fileIdColumn == -1
                        ? ContentUris.withAppendedId(uri, cursor.getLong(idColumn))
                        : ContentUris.withAppendedId(fileBase, cursor.getLong(fileIdColumn));
                int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
                boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;
                result.add(new FontFileInfo(fileUri, ttcIndex, weight, italic, resultCode));
            }
        }
        return result.toArray(new FontFileInfo[0]);
    }

    private static List<byte[]> sortedCopy(Signature[] signatures) {
        ArrayList<byte[]> list = new ArrayList<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                list.add(signature.toByteArray());
            }
        }
        list.sort(FontFamilyNative::compare);
        return list;
    }

    /**
     * Both lists are sorted, so equal size plus equal arrays at each index means the same
     * certificates, counting duplicates.
     */
    private static boolean sameCertificates(List<byte[]> a, List<byte[]> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!Arrays.equals(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static int compare(byte[] left, byte[] right) {
        // Shorter arrays sort first (lengths 3 and 5 give -2); equal lengths order by the first
        // differing byte, compared as signed values.
        if (left.length != right.length) {
            return left.length - right.length;
        }
        for (int i = 0; i < left.length; i++) {
            if (left[i] != right[i]) {
                return left[i] - right[i];
            }
        }
        return 0;
    }
}
