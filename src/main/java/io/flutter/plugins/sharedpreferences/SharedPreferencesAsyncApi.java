/*
 * Declares the key-value operations Dart can call and wires each one to its own message channel.
 * setUp walks CHANNELS and registers, on every name, a SharedPreferencesMessageHandler whose index
 * is that name's position. The handler uses the index to pick a Companion routine, which unpacks
 * the message list by position, calls the api and replies. CHANNELS, the handler's switch and the
 * Companion routines must therefore stay in the same order. Inserting a name shifts every later
 * index onto the wrong routine.
 */
package io.flutter.plugins.sharedpreferences;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.*;

import java.util.*;

/**
 * What Dart asks of the key-value store. Whole numbers are longs; a list keeps its order; a key
 * that was never set, or holds another type, reads as null; a null allow-list means every key.
 */
public interface SharedPreferencesAsyncApi {
    void setBool(String key, boolean value);

    void setString(String key, String value);

    /**
     * Takes a long, so values beyond the 32-bit range stay whole.
     */
    void setInt(String key, long value);

    void setDouble(String key, double value);

    void setStringList(String key, List<String> value);

    String getString(String key);

    Boolean getBool(String key);

    Double getDouble(String key);

    Long getInt(String key);

    List<String> getStringList(String key);

    void remove(String key);

    boolean containsKey(String key);

    void clear(List<String> allowList);

    Map<String, Object> getAll(List<String> allowList);

    List<String> getKeys(List<String> allowList);

    /** The channel of each SharedPreferencesMessageHandler index, in index order. */
    String[] CHANNELS = {"setBool", "setString", "setInt", "setDouble", "setStringList", "getString",
        "getBool", "getDouble", "getInt", "getStringList", "remove", "containsKey", "clear", "getAll", "getKeys"};

    /** Registers a SharedPreferencesMessageHandler for each routine on its own channel. */
    static void setUp(BinaryMessenger messenger, SharedPreferencesAsyncApi api) {
        for (int index = 0; index < CHANNELS.length; index++) {
            // The full name is the API prefix plus the routine's name. For example, index 2 gives
            // ...SharedPreferencesAsyncApi.setInt, whose handler sends its messages to
            // Companion.n.
            new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.shared_preferences.SharedPreferencesAsyncApi." + CHANNELS[index],
                    StandardMessageCodec.INSTANCE).setMessageHandler(new SharedPreferencesMessageHandler(api, index));
        }
    }

    /**
     * The routines: each reads its arguments from the message list, calls the api, and replies.
     */
    final class Companion {
        public static void o(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            // Setters reply through run, since they return nothing; the getters further down reply
            // with their value through answer.
            run(reply, () -> api.setBool(arg(message, 0), arg(message, 1)));
        }

        public static void d(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.setString(arg(message, 0), arg(message, 1)));
        }

        public static void n(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            // StandardMessageCodec decodes a Dart int that fits in 32 bits as an Integer rather
            // than a Long. So this value goes through num instead of arg, unlike the other
            // arguments.
            run(reply, () -> api.setInt(arg(message, 0), num(message, 1)));
        }

        public static void m(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            // The codec decodes a Dart double as a Double, so arg is used here.
            run(reply, () -> api.setDouble(arg(message, 0), arg(message, 1)));
        }

        public static void p(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.setStringList(arg(message, 0), arg(message, 1)));
        }

        public static void e(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            // The reply carries the api's result, which is null for a key that is missing or holds
            // another type.
            answer(reply, () -> api.getString(arg(message, 0)));
        }

        public static void k(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.getBool(arg(message, 0)));
        }

        public static void f(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.getDouble(arg(message, 0)));
        }

        public static void c(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.getInt(arg(message, 0)));
        }

        public static void l(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.getStringList(arg(message, 0)));
        }

        public static void j(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.remove(arg(message, 0)));
        }

        public static void g(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.containsKey(arg(message, 0)));
        }

        public static void i(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            // Element 0 is the allow-list, which may be null.
            run(reply, () -> api.clear(arg(message, 0)));
        }

        public static void b(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.getAll(arg(message, 0)));
        }

        public static void a(SharedPreferencesAsyncApi api, Object message, BasicMessageChannel.Reply reply) {
            // getKeys is the last name in CHANNELS, index 14, which the handler reaches through
            // its default case.
            answer(reply, () -> api.getKeys(arg(message, 0)));
        }
    }
}
