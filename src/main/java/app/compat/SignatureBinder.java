/*
 * Base binder for one signature. The constructor hashes a 25-byte prefix, and subclasses supply
 * the full bytes through getSignatureBytes. Transaction code 1 replies with those bytes and code 2
 * replies with the hash. Equality compares the hash first and the full bytes only when the hashes
 * match, which keeps equals consistent with hashCode. encode turns a string into bytes for
 * building the signature constants.
 */
package app.compat;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.u_2;

import app.ipc.ParcelUtils;
import app.ipc.RemoteStub;

import com.apkhardener.SG;

import wrapper.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class SignatureBinder extends RemoteStub implements IInterface {
    public final int hash;

    public SignatureBinder(byte[] bytes) {
        super("", 0);
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // The prefix must be exactly 25 bytes; any other length ends construction with an
        // exception.
        if (bytes.length != 25) {
            u_2.e();
            throw null;
        }
        // Two signatures that share their first 25 bytes get the same hash, which is why equals
        // still compares the full arrays afterwards.
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] encode(String str) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        try {
            // Wraps the checked encoding exception in an AssertionError, so callers of encode do
            // not have to handle it.
            return str.getBytes(SG.d(""));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getSignatureBytes();

    @Override
    public final boolean onOptionalTransact(int i, Parcel parcel, Parcel parcel2) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Code 1 returns the full bytes as a strong binder inside an ObjectWrapper, and code 2
        // returns the hash. Any other code returns false, which reports the transaction as not
        // handled here.
        if (i == 1) {
            byte[] signatureBytes = getSignatureBytes();
            ObjectWrapper wrapped = new ObjectWrapper(signatureBytes);
            // The no-exception header goes before the payload, so the reader of the reply sees a
            // normal result before the data.
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, wrapped);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        if (obj != null && obj instanceof SignatureBinder) {
            try {
                // keeps the checked RemoteException catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                SignatureBinder other = (SignatureBinder) obj;
                // The hash check is cheap and rejects most pairs before the byte arrays are read.
                if (other.hash == this.hash) {
                    byte[] otherBytes = other.getSignatureBytes();
                    byte[] unwrapped = (byte[]) ObjectWrapper.unwrap(new ObjectWrapper(otherBytes));
                    return Arrays.equals(getSignatureBytes(), unwrapped);
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and then treated as not equal.
                Log.e(SG.d(""), SG.d(""), e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Returns the prefix hash, the same value equals compares first.
        return this.hash;
    }
}
