package app.util;

/** An ML Kit log message this app never builds; only its class is registered with an encoder. */
public final class PayloadUe {
}
