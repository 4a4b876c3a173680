package app.util;

import android.content.Context;

import app.bridge.CameraHub;
import app.encoding.ProtoDataWriter;
import app.lazy.ValueHolder;
import app.sync.CaptureResolver;
import app.sync.ComponentRegistry;
import app.sync.Hub;
import app.sync.RequestTask;

import com.google.firebase.encoders.ObjectEncoder;

import endpoint.Source;
import model.Wrapper;
import priority.Priority;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The second ML Kit logger's uploader (the twin of MetricUploader): encodes an event as a
 * SessionReport with ByteArrayIdentity's encoders and hands the bytes to the log transport.
 */
public final class EventEncoder implements CameraDispatcher {
    public final ValueHolder transport;

    public EventEncoder(Context context, EmptyMarker uploadTarget) {
        Hub.init(context);
        CaptureResolver resolver = Hub.getInstance().buildRequest(Source.DEFAULT_TARGET);
        this.transport = new ValueHolder(new CaptureProvider(resolver, 1));
    }

    @Override
    public void dispatch(CameraHub event) {
        ComponentRegistry registry = (ComponentRegistry) event.primary;
        registry.componentOne = event.secondary;
        SessionReport report = new SessionReport(registry);
        ChainedValues config = new ChainedValues(0);
        ByteArrayIdentity.identity.configure(config);
        HashMap objectEncoders = new HashMap((HashMap) config.label);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            ProtoDataWriter writer = new ProtoDataWriter(stream, objectEncoders,
                    new HashMap((HashMap) config.head), (ObjectEncoder) config.tail);
            ((ObjectEncoder) objectEncoders.get(SessionReport.class)).encode(report, writer);
        } catch (IOException ignored) {
            // Whatever was written before the failure is still sent, as MetricUploader does.
        }
        ((RequestTask) transport.get()).execute(new Wrapper(stream.toByteArray(), Priority.VERY_LOW));
    }
}
