// Stands in for an ML Kit log message class (key of ByteArrayIdentity.configure).
package androidx.datastore.preferences.protobuf;

/** An ML Kit log message this app never builds; only its class is registered with an encoder. */
public final class p1 {
}
