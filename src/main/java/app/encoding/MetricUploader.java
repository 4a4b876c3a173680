/*
 * Serializes a captured request and queues it for sending. The constructor initialises Hub with
 * the context, builds a request resolver for the default target, and wraps it in a ValueHolder
 * that later supplies a RequestTask. onEvent takes the CameraHub built by MetricLogger.logEvent
 * and fills in the holder's flags and request info. It then encodes a RequestBundle through the
 * registry's encoders into bytes and passes them to the task at very low priority.
 */
package app.encoding;

import android.content.Context;

import app.bridge.CameraHub;
import app.lazy.ValueHolder;
import app.sync.CaptureResolver;
import app.sync.Hub;
import app.sync.RequestTask;
import app.util.CaptureProvider;
import app.util.ReferenceHolder;

import com.apkhardener.SG;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import endpoint.Source;
import model.Wrapper;
import priority.Priority;
import schema.SqlColumns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class MetricUploader implements EventHandler {
    public final ValueToken uploadTarget;
    public final ValueHolder encoderSource;

    public MetricUploader(Context context, ValueToken uploadTarget) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }

        this.uploadTarget = uploadTarget;
        Source destination = Source.DEFAULT_TARGET;
        Hub.init(context);
        Hub hub = Hub.getInstance();
        CaptureResolver resolver = hub.buildRequest(destination);
        SqlColumns encoding = new SqlColumns(SG.d(""));
        if (Source.allowed.contains(encoding)) {
            new ValueHolder(new CaptureProvider(resolver, 2));
        }

        this.encoderSource = new ValueHolder(new CaptureProvider(resolver, 3));
    }

    @Override
    public final void onEvent(CameraHub cameraHub) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ValueToken target = this.uploadTarget;
        // Throws NullPointerException here if uploadTarget is null, before any encoding starts.
        target.getClass();
        RequestTask requestTask = (RequestTask) this.encoderSource.get();
        target.getClass();
        EncoderRegistry registry = EncoderRegistry.KIND_ONE;
        CaptureResolver request = (CaptureResolver) cameraHub.primary;
        ReferenceHolder holder = (ReferenceHolder) cameraHub.secondary;
        // Both flags are set before the holder is wrapped in RequestInfo and attached as the
        // request's second field.
        holder.debugFlag = false;
        holder.optOut = Boolean.FALSE;
        request.second = new RequestInfo(holder);
        byte[] bs;
        try {
            EncoderRegistry.ensureInstance();
            RequestBundle bundle = new RequestBundle(request);
            CaptureResolver config = new CaptureResolver(4);
            // After configure, the resolver's second, third and fourth fields are read as the
            // object encoders, the value encoders and the fallback encoder.
            registry.configure(config);
            HashMap configuredObjectEncoders = (HashMap) config.second;
            // Copying into new HashMaps gives the writer its own map instances.
            HashMap objectEncoders = new HashMap(configuredObjectEncoders);
            HashMap configuredValueEncoders = (HashMap) config.third;
            HashMap valueEncoders = new HashMap(configuredValueEncoders);
            MapEntryEncoder fallbackEncoder = (MapEntryEncoder) config.fourth;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Class bundleClass = RequestBundle.class;
            try {
                ProtoDataWriter writer = new ProtoDataWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);
                ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(bundleClass);
                // With no encoder registered for RequestBundle, the call ends with an
                // EncodingException naming that class, and encode is never reached.
                if (encoder == null) {
                    StringBuilder message = new StringBuilder(SG.d(""));
                    message.append(bundleClass);
                    String messageText = message.toString();
                    EncodingException error = new EncodingException(messageText);
                    throw error;
                }
                encoder.encode(bundle, writer);
            } catch (IOException ignored) {
                // Whatever was written before the failure is still sent.
            }

            bs = stream.toByteArray();
        } catch (java.io.UncheckedIOException e) {
            throw new UnsupportedOperationException(SG.d(""), e);
        }

        Priority priority = Priority.VERY_LOW;
        Wrapper encodedRequest = new Wrapper(bs, priority);
        requestTask.execute(encodedRequest);
    }
}
