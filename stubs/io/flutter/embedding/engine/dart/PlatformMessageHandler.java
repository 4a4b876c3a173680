// Stand-in for the Flutter embedding's PlatformMessageHandler: what FlutterJNI hands the Dart
// side's platform messages and the replies to the platform's own messages to.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;

public interface PlatformMessageHandler {
    void handleMessageFromDart(String channel, ByteBuffer message, int replyId);

    void handlePlatformMessageResponse(int replyId, ByteBuffer reply);
}
