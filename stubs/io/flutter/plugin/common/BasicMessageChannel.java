// Stand-in for Flutter's engine class of the same name (the engine is no served package).
package io.flutter.plugin.common;

/**
 * A named channel that sends and handles messages through a messenger, encoded by a codec.
 */
public final class BasicMessageChannel<T> {
    public final BinaryMessenger messenger;

    public final String name;

    public final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message), bytes -> callback.reply(codec.decodeMessage(bytes)));
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, (bytes, reply) -> handler.onMessage(codec.decodeMessage(bytes), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    /** Handles the decoded messages of one channel. */
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    /** Takes the decoded answer to one message. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
