// Stand-in for io.flutter.embedding.engine.FlutterJNI, the bridge to the Flutter engine's native
// side and the Dart VM, neither of which exists here. It keeps the members the project calls and
// plays the Dart side of platform messages: code standing in for Dart registers its handlers with
// setDartHandler and sends with sendFromDart; a message it sends on a channel reaches the handler
// the platform side registered for that name, and the reply comes back to it. Messages the
// platform sends reach the Dart handler of their channel, or get an empty reply when there is none.
package io.flutter.embedding.engine;

import android.graphics.SurfaceTexture;
import android.util.Log;

import app.channel.MessageHandler;
import app.messenger.ReplyCallback;

import engine.EngineListener;

import io.flutter.embedding.engine.dart.PlatformMessageHandler;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlutterJNI {
    /** Image sizes reported by decoders' header callbacks, by decode handle. */
    public static final Map<Long, int[]> decodedHeaders = new HashMap<>();

    /** The window's display features (folds, hinges) last given with the viewport metrics. */
    public List displayFeatures;
    private PlatformMessageHandler platformMessageHandler;
    private final Set<EngineListener> engineListeners = new HashSet<>();
    private final Map<String, MessageHandler> dartHandlers = new HashMap<>();
    private final Map<Integer, ReplyCallback> dartPendingReplies = new HashMap<>();
    private int nextDartReplyId = 1;
    private boolean attached;

    public void attachToNative() {
        attached = true;
    }

    public boolean isAttached() {
        return attached;
    }

    public void detachFromNativeAndReleaseResources() {
        attached = false;
        dartHandlers.clear();
        dartPendingReplies.clear();
    }

    public void addEngineLifecycleListener(EngineListener listener) {
        engineListeners.add(listener);
    }

    public void removeEngineLifecycleListener(EngineListener listener) {
        engineListeners.remove(listener);
    }

    public void setDeferredComponentManager(Object manager) {
    }

    public void setPlatformMessageHandler(PlatformMessageHandler handler) {
        platformMessageHandler = handler;
    }

    public void prefetchDefaultFontManager() {
    }

    /** The display's width and height in pixels and its density: nothing is laid out here. */
    public void updateDisplayMetrics(int displayId, float width, float height, float density) {
    }

    public void updateDisplayFeatures(List features) {
        displayFeatures = features;
    }

    /** Whether the engine renders platform views through SurfaceControl; this engine has none. */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }

    public void registerTexture(long textureId, SurfaceTexture texture) {
    }

    public void unregisterTexture(long textureId) {
    }

    /** The engine's log sink. */
    public static void a(String message) {
        Log.i("flutter", message);
    }

    /** Image decoder header callback: the decoded image's size for the decode handle. */
    public static void b(long handle, int width, int height) {
        decodedHeaders.put(handle, new int[] {width, height});
    }

    // ---- platform to Dart ----

    public void dispatchEmptyPlatformMessage(String channel, int responseId) {
        deliverToDart(channel, null, responseId);
    }

    public void dispatchPlatformMessage(String channel, ByteBuffer message, int position, int responseId) {
        deliverToDart(channel, copy(message, position), responseId);
    }

    public void invokePlatformMessageEmptyResponseCallback(int responseId) {
        ReplyCallback reply = dartPendingReplies.remove(responseId);
        if (reply != null) {
            reply.reply(null);
        }
    }

    public void invokePlatformMessageResponseCallback(int responseId, ByteBuffer message, int position) {
        ReplyCallback reply = dartPendingReplies.remove(responseId);
        if (reply != null) {
            reply.reply(copy(message, position));
        }
    }

    private void deliverToDart(String channel, ByteBuffer message, final int responseId) {
        MessageHandler handler = dartHandlers.get(channel);
        final PlatformMessageHandler platform = platformMessageHandler;
        if (handler == null) {
            if (responseId != 0 && platform != null) {
                platform.handlePlatformMessageResponse(responseId, null);
            }
            return;
        }
        handler.onMessage(message, new ReplyCallback() {
            @Override
            public void reply(ByteBuffer reply) {
                if (responseId != 0 && platform != null) {
                    platform.handlePlatformMessageResponse(responseId, reply == null ? null : copy(reply, reply.position()));
                }
            }
        });
    }

    // ---- the Dart side ----

    /** Registers what the Dart side does with messages the platform sends on the channel. */
    public void setDartHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    /**
     * Sends a message from the Dart side on the channel (message written up to its position, as
     * the platform's codecs leave it); the platform handler's reply, or null, reaches the callback.
     */
    public void sendFromDart(String channel, ByteBuffer message, ReplyCallback reply) {
        int replyId = 0;
        if (reply != null) {
            replyId = nextDartReplyId++;
            dartPendingReplies.put(replyId, reply);
        }
        if (platformMessageHandler == null) {
            invokePlatformMessageEmptyResponseCallback(replyId);
            return;
        }
        platformMessageHandler.handleMessageFromDart(channel, message == null ? null : copy(message, message.position()), replyId);
    }

    /** The first length bytes of the buffer in a fresh buffer read from its start. */
    static ByteBuffer copy(ByteBuffer message, int length) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        source.position(0);
        source.limit(length);
        ByteBuffer copy = ByteBuffer.allocateDirect(length);
        copy.put(source);
        copy.flip();
        return copy;
    }
}
