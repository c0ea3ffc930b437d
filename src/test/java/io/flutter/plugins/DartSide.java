package io.flutter.plugins;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.List;

/**
 * Plays Dart's side of a channel for the tests and the example: sends a message to Java and
 * returns the reply, which the in-process messenger delivers at once.
 */
public final class DartSide {
    public static List<Object> call(BinaryMessenger dart, MessageCodec<Object> codec, String channel, Object... args) {
        Object[] answer = new Object[1];
        new BasicMessageChannel<>(dart, channel, codec).send(Arrays.asList(args), reply -> answer[0] = reply);
        return (List<Object>) answer[0];
    }

    public static List<Object> call(BinaryMessenger dart, String channel, Object... args) {
        return call(dart, StandardMessageCodec.INSTANCE, channel, args);
    }
}
