/*
 * Turns values into UTF-8 JSON text and back for a message channel. encodeMessage converts the
 * value with JsonUtils, renders it as JSON text and copies the bytes into a direct buffer.
 * decodeMessage reads every remaining byte, parses exactly one JSON value and rejects anything
 * left over. A null message gives null both ways.
 */
package app.codec;

import app.messaging.MessageCodec;
import app.util.JsonUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The JSON message codec: a value is wrapped for org.json and sent as UTF-8 JSON text; a message
 * decodes to JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL.
 */
public final class JsonMessageCodec implements MessageCodec {
    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();
    static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        Object wrapped = JsonUtils.toJsonValue(message);
        // A bare String is quoted and escaped because String.valueOf would give raw text that
        // decodeMessage could not parse back; other values print as their own JSON text.
        String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        byte[] bytes = text.getBytes(UTF8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            JSONTokener tokener = new JSONTokener(new String(bytes, UTF8));
            Object value = tokener.nextValue();
            // Text such as "1 2" parses its first value and then fails here, so a message must
            // hold exactly one value.
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
