/*
 * Answers one platform-channel call with a map describing the running app's own package: its
 * label, package name, version name and code, a hex digest of a signing certificate, its installer
 * package, and its first-install and last-update times. onAttachedToEngine must run first, because
 * it stores the application context and registers this object as handler on a new channel;
 * onDetachedFromEngine clears both. onMethodCall reads package data through PackageManager and
 * calls getSigningCertificateHash, which passes certificate bytes to hexDigest.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.apkhardener.SG;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import app.plugin.engine.FlutterPlugin;
import app.plugin.engine.FlutterPluginBinding;

import app.bridge2.PluginDispatcher;

import app.plugin.Result;

import app.messaging.MethodChannel;
import app.channel.CallHandler;

import app.storage.VersionCompat;

import app.util.ListSearch;

public final class PackageInfoPlugin implements CallHandler, FlutterPlugin {
    /**
     * Set on attach and cleared on detach; onMethodCall and getSigningCertificateHash dereference
     * it, so they work only while attached.
     */
    public Context context;
    public MethodChannel channel;

    /**
     * Hashes data with the MessageDigest algorithm named by SG.d and renders the digest as
     * uppercase hex, two characters per byte, so a 32-byte digest becomes 64 characters. Throws
     * NoSuchAlgorithmException if the platform lacks that algorithm.
     */
    public static String hexDigest(byte[] data) throws NoSuchAlgorithmException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        MessageDigest messageDigest = MessageDigest.getInstance(SG.d(""));
        messageDigest.update(data);
        byte[] digest = messageDigest.digest();
        char[] charArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] cArr = new char[digest.length * 2];
        int length = digest.length;
        for (int i = 0; i < length; i++) {
            byte b = digest[i];
            int i3 = i * 2;
            // The 0xff mask keeps negative bytes in 0..255 before the unsigned shift, so byte -89
            // (0xA7) gives index 10 ('A') here and 7 ('7') on the next line; without it the
            // shifted value would be far outside the table.
            cArr[i3] = charArray[(b & 0xff) >>> 4];
            cArr[i3 + 1] = charArray[b & 15];
        }
        return new String(cArr);
    }

    /**
     * Returns the hex digest of one signing certificate of this app, or null when none is found or
     * when lookup or hashing fails. API 28 and later read SigningInfo, while older releases read
     * the signatures array.
     */
    public final String getSigningCertificateHash(PackageManager packageManager) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        Context context = this.context;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES, which is needed for
                // signingInfo to be filled.
                SigningInfo signingInfo = packageManager.getPackageInfo(context.getPackageName(), 134217728).signingInfo;
                if (signingInfo != null) {
                    // With multiple signers the certificate comes from getApkContentsSigners,
                    // otherwise from getSigningCertificateHistory; in both cases the element
                    // returned by ListSearch.first is the one hashed.
                    if (signingInfo.hasMultipleSigners()) {
                        return hexDigest(((Signature) ListSearch.first(signingInfo.getApkContentsSigners())).toByteArray());
                    }
                    return hexDigest(((Signature) ListSearch.first(signingInfo.getSigningCertificateHistory())).toByteArray());
                }
            } else {
                // 64 is PackageManager.GET_SIGNATURES; the null, empty and first-element checks
                // below keep hexDigest from being handed nothing.
                Signature[] signatureArr = packageManager.getPackageInfo(context.getPackageName(), 64).signatures;
                if (signatureArr != null && signatureArr.length != 0 && ListSearch.first(signatureArr) != null) {
                    return hexDigest(((Signature) ListSearch.first(signatureArr)).toByteArray());
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // no hash available; fall through to null
        }
        // Reached when signingInfo is null, the signature array is empty, or either caught
        // exception occurs; the caller then leaves the hash key out.
        return null;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.context = binding.applicationContext;
        MethodChannel callChannel = new MethodChannel(binding.binaryMessenger, SG.d(""), 1);
        this.channel = callChannel;
        callChannel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.context = null;
        MethodChannel callChannel = this.channel;
        // Unregistering the handler stops further calls from reaching this object before the
        // fields are cleared; a detach without a prior attach would throw here because channel is
        // null.
        callChannel.setMethodCallHandler(null);
        this.channel = null;
    }

    @Override
    public final void onMethodCall(PluginDispatcher call, Result result) {
        String signingCertificateHash;
        String installerPackageName;
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        try {
            if (((String) call.primary).equals(SG.d(""))) {
                PackageManager packageManager = this.context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(this.context.getPackageName(), 0);
                // getSigningCertificateHash catches its own failures and returns null, so only
                // getPackageInfo and getInstallSourceInfo can raise NameNotFoundException to the
                // catch below.
                signingCertificateHash = getSigningCertificateHash(packageManager);
                PackageManager packageManager2 = this.context.getPackageManager();
                String packageName = this.context.getPackageName();
                // On API 30 and later the initiating installer comes from getInstallSourceInfo;
                // older releases use getInstallerPackageName. Either can give null.
                if (Build.VERSION.SDK_INT >= 30) {
                    installerPackageName = packageManager2.getInstallSourceInfo(packageName).getInitiatingPackageName();
                } else {
                    installerPackageName = packageManager2.getInstallerPackageName(packageName);
                }
                long j = packageInfo.firstInstallTime;
                long j2 = packageInfo.lastUpdateTime;
                HashMap hashMap = new HashMap();
                // The label falls back to an empty string when applicationInfo is missing or
                // loadLabel returns null, so that key is always present.
                String label = "";
                PackageItemInfo applicationInfo = packageInfo.applicationInfo;
                CharSequence loadLabel = applicationInfo != null ? applicationInfo.loadLabel(packageManager) : null;
                if (loadLabel != null) {
                    label = loadLabel.toString();
                }
                hashMap.put(SG.d(""), label);
                hashMap.put(SG.d(""), this.context.getPackageName());
                String versionName = packageInfo.versionName;
                hashMap.put(SG.d(""), versionName != null ? versionName : "");
                // The version code is sent as decimal text; on API 28 and later it comes from
                // VersionCompat, and earlier from the int versionCode field.
                hashMap.put(SG.d(""), String.valueOf(Build.VERSION.SDK_INT >= 28 ? VersionCompat.getVersionCode(packageInfo) : packageInfo.versionCode));
                // The hash and installer keys are added only when non-null, so the receiver must
                // cope with their absence.
                if (signingCertificateHash != null) {
                    hashMap.put(SG.d(""), signingCertificateHash);
                }
                if (installerPackageName != null) {
                    hashMap.put(SG.d(""), installerPackageName);
                }
                // Both timestamps are sent as the decimal strings of PackageInfo's millisecond
                // values.
                hashMap.put(SG.d(""), String.valueOf(j));
                hashMap.put(SG.d(""), String.valueOf(j2));
                result.success(hashMap);
                return;
            }
            result.notImplemented();
        } catch (PackageManager.NameNotFoundException e3) {
            // The error code comes from SG.d, the exception message becomes the error message, and
            // no details are attached.
            result.error(SG.d(""), e3.getMessage(), null);
        }
    }
}
