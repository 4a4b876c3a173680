package storage;

import android.content.Context;
import android.util.Base64;

import app.holder.ResultHandler;
import app.util.TaskHandler;

import com.apkhardener.SG;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;

import javax.crypto.Cipher;

/**
 * Secure storage callbacks, by kind. 0: the re-wrapped key's last step (owner is the re-wrap
 * TaskHandler): the key, encrypted with the new key cipher, is stored and the re-wrap's callback
 * gets the storage cipher. 1: initialisation finished (owner is the storage): the waiting
 * callback gets the storage cipher. 2: the storage cipher goes to a waiting call's runner.
 */
public final class StoredValueCallback implements ResultCallback {
    public final int kind;
    public final Object owner;
    public final Object cipher;
    public final Object data;

    public StoredValueCallback(Object owner, Object cipher, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cipher = cipher;
        this.data = data;
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                TaskHandler rewrap = (TaskHandler) owner;
                try {
                    j_2 storageCipher = (j_2) value;
                    byte[] wrapped = ((Cipher) cipher).doFinal((byte[]) data);
                    ((SecureStorage) rewrap.fourth).context.getSharedPreferences(storageCipher.keyPreferences, Context.MODE_PRIVATE)
                            .edit().putString(SG.d(""), Base64.encodeToString(wrapped, Base64.DEFAULT)).apply();
                } catch (Exception e) {
                    ((ResultCallback) rewrap.third).onError(e);
                    return;
                }
                ((ResultCallback) rewrap.third).onSuccess(value);
                return;
            }
            case 1:
                ((ResultCallback) cipher).onSuccess(((SecureStorage) owner).cipherHolder);
                return;
            default:
                ((ResultHandler) owner).onResult(value);
        }
    }

    @Override
    public void onError(Exception error) {
        switch (kind) {
            case 0:
                ((ResultCallback) ((TaskHandler) owner).third).onError(error);
                return;
            case 1:
                ((ResultCallback) cipher).onError(error);
                return;
            default:
                ((ResultHandler) owner).onError(error);
        }
    }
}
