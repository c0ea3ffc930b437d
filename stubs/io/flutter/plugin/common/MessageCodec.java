// Stand-in for Flutter's engine class of the same name (the engine is no served package).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Turns a channel's messages into bytes and back.
 */
public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
