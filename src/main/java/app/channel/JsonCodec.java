/*
 * Implements the method-call codec over JSON text through the JSON message codec. Calls are
 * objects with method and args keys, and replies are arrays told apart by length: one element for
 * success, three or more for an error. JSON nulls become Java null when decoding, and shape or
 * parse failures surface as IllegalArgumentException.
 */
package app.channel;

import app.bridge2.PluginDispatcher;
import app.codec.JsonMessageCodec;
import app.util.JsonUtils;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON method codec: a call is {"method": name, "args": arguments}, a success envelope is
 * [result] and an error envelope is [code, message, details], sent as JSON text.
 */
public final class JsonCodec implements CallCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    @Override
    public ByteBuffer encodeMethodCall(PluginDispatcher call) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", call.primary);
            map.put("args", JsonUtils.toJsonValue(call.secondary));
            return JsonMessageCodec.INSTANCE.encodeMessage(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public PluginDispatcher decodeCall(ByteBuffer message) {
        try {
            Object json = JsonMessageCodec.INSTANCE.decodeMessage(message);
            if (json instanceof JSONObject) {
                JSONObject map = (JSONObject) json;
                // get throws JSONException when the method key is missing, which is reported as
                // Invalid JSON, while a missing args key yields null through opt.
                Object method = map.get("method");
                Object arguments = map.opt("args");
                if (arguments == JSONObject.NULL) {
                    arguments = null;
                }
                if (method instanceof String) {
                    // Decoded calls always carry 0 and false as the dispatcher's last two
                    // arguments.
                    return new PluginDispatcher(method, arguments, 0, false);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return JsonMessageCodec.INSTANCE.encodeMessage(new JSONArray().put(JsonUtils.toJsonValue(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(Object code, Object message, Object details) {
        return JsonMessageCodec.INSTANCE.encodeMessage(new JSONArray()
                .put(code).put(JsonUtils.toJsonValue(message)).put(JsonUtils.toJsonValue(details)));
    }

    @Override
    public ByteBuffer encodeError(String message, String stackTrace) {
        // Writes four elements: the code "error", the message, a null details slot and the stack
        // trace. decodeEnvelope reads only the first three, so the trace never reaches the
        // ChannelException.
        return JsonMessageCodec.INSTANCE.encodeMessage(new JSONArray()
                .put("error").put(JsonUtils.toJsonValue(message)).put(JSONObject.NULL)
                .put(JsonUtils.toJsonValue(stackTrace)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            Object json = JsonMessageCodec.INSTANCE.decodeMessage(envelope);
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                // A single element counts as success even when it is null. Two elements match
                // neither branch and end as Invalid envelope.
                if (array.length() == 1) {
                    return unwrapNull(array.opt(0));
                }
                if (array.length() >= 3) {
                    Object code = array.get(0);
                    Object message = unwrapNull(array.opt(1));
                    Object details = unwrapNull(array.opt(2));
                    // A non-string code or message falls through to Invalid envelope instead of a
                    // ChannelException.
                    if (code instanceof String && (message == null || message instanceof String)) {
                        throw new ChannelException((String) code, (String) message, details);
                    }
                }
            }
            throw new IllegalArgumentException("Invalid envelope: " + json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * JSONObject.NULL is org.json's marker for a JSON null, so callers get plain null instead.
     */
    static Object unwrapNull(Object value) {
        return value == JSONObject.NULL ? null : value;
    }
}
