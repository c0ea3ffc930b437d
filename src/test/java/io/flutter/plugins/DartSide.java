package io.flutter.plugins;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Plays Dart's side of a channel for the tests and the example: sends a message to Java and
 * returns the reply, which the in-process messenger delivers at once.
 */
public final class DartSide {
    /** One of Java's objects, by its identifier. */
    public record Ref(long id) {}

    /** Dart's codec for the web view and camera: an object crosses as 128 and its identifier. */
    public static final StandardMessageCodec CODEC = new StandardMessageCodec() {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof Ref) {
                stream.write(128);
                value = ((Ref) value).id();
            }
            super.writeValue(stream, value);
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            return type == (byte) 128 ? new Ref(((Number) readValue(buffer)).longValue()) : super.readValueOfType(type, buffer);
        }
    };

    /** Answers Java's calls on each channel with [answer], adding [channel, message] to calls. */
    public static void listen(BinaryMessenger dart, List<List<Object>> calls, Object answer, String... channels) {
        for (String channel : channels) {
            new BasicMessageChannel<>(dart, channel, CODEC).setMessageHandler((message, reply) -> {
                calls.add(Arrays.asList(channel, message));
                reply.reply(Arrays.asList(answer));
            });
        }
    }

    public static List<Object> call(BinaryMessenger dart, MessageCodec<Object> codec, String channel, Object... args) {
        Object[] answer = new Object[1];
        new BasicMessageChannel<>(dart, channel, codec).send(Arrays.asList(args), reply -> answer[0] = reply);
        return (List<Object>) answer[0];
    }

    public static List<Object> call(BinaryMessenger dart, String channel, Object... args) {
        return call(dart, StandardMessageCodec.INSTANCE, channel, args);
    }
}
