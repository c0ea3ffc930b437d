// Stand-in for Flutter's engine class of the same name (the engine is no served package): the
// transport of encoded channel messages between Dart and Java.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Sends encoded messages to the other side's handler of a channel, and holds this side's handlers.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Handles the encoded messages of one channel. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /** Takes the encoded answer to one message. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
