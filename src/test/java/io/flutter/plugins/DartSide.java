package io.flutter.plugins;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.*;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app's engine and plays Dart's side of the channels whose names start with the prefix,
 * for the tests and the example: sends Java messages and returns the replies, which the in-process
 * messenger delivers at once, and answers and records Java's calls.
 */
public final class DartSide {
    /** One of Java's objects, by its identifier. */
    public record Ref(long id) {}

    /** Dart's codec: an object of Java's crosses as 128 and its identifier. */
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

    public final FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());

    public final String prefix;

    /** What Java sent Dart: [channel, message]. */
    public final List<List<Object>> toDart = new ArrayList<>();

    public DartSide(String prefix) {
        this.prefix = prefix;
        GeneratedPluginRegistrant.registerWith(engine);
    }

    /** Answers Java's calls on each channel with [answer]. */
    public void listen(Object answer, String... channels) {
        for (String channel : channels) {
            new BasicMessageChannel<>(engine.dart, prefix + channel, CODEC).setMessageHandler((message, reply) -> {
                toDart.add(Arrays.asList(channel, message));
                reply.reply(Arrays.asList(answer));
            });
        }
    }

    /** Sends a message; its reply, also a later one, goes to the list returned. */
    public List<Object> send(String channel, Object... args) {
        List<Object> replies = new ArrayList<>();
        new BasicMessageChannel<>(engine.dart, prefix + channel, CODEC).send(Arrays.asList(args), replies::add);
        return replies;
    }

    public List<Object> reply(String channel, Object... args) {
        return (List<Object>) send(channel, args).get(0);
    }

    /** The result of a call that must not fail. */
    public Object call(String channel, Object... args) {
        List<Object> reply = reply(channel, args);
        assertEquals(reply.toString(), 1, reply.size());
        return reply.get(0);
    }

    /** The last message Java sent Dart on the channel. */
    public List<Object> sent(String channel) {
        List<Object> last = null;
        for (List<Object> call : toDart) {
            last = call.get(0).equals(channel) ? (List<Object>) call.get(1) : last;
        }
        return last;
    }
}
