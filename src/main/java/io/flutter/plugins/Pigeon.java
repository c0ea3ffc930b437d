package io.flutter.plugins;

import android.util.Log;

import io.flutter.plugin.common.*;

import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.IntFunction;

import kotlin.jvm.functions.Function1;

/**
 * What the plug-ins' channel routines share: reading a message's arguments, answering Dart, and
 * handing Dart's answers to a Java-to-Dart call on. A plug-in that extends it registers routines and
 * calls Dart on channels named by its prefix, with its codec.
 */
public class Pigeon {
    public final String prefix;

    public BinaryMessenger messenger;

    public MessageCodec<Object> codec;

    public Pigeon(String prefix) {
        this.prefix = prefix;
    }

    /** Registers handler(index) for each routine, each on its own channel of the API. */
    public void register(String api, String[] routines, IntFunction<BasicMessageChannel.MessageHandler> handler) {
        for (int index = 0; index < routines.length; index++) {
            new BasicMessageChannel<>(messenger, prefix + api + "." + routines[index], codec).setMessageHandler(handler.apply(index));
        }
    }

    /** Calls Dart on one API's channel. */
    public void send(String channel, List<Object> args, BasicMessageChannel.Reply reply) {
        new BasicMessageChannel<>(messenger, prefix + channel, codec).send(args, reply);
    }

    public static <T> T arg(Object message, int index) {
        return (T) ((List<Object>) message).get(index);
    }

    /** A whole number argument, however Dart's codec sized it. */
    public static long num(Object message, int index) {
        return ((Number) arg(message, index)).longValue();
    }

    /** Replies [result], or [code, message, details] where the call throws. */
    public static void answer(BasicMessageChannel.Reply reply, Callable<Object> call) {
        B5.i result;
        try {
            result = B5.i.success(call.call());
        } catch (Exception e) {
            result = B5.i.failure(e);
        }
        answerLater(reply, result);
    }

    public static void run(BasicMessageChannel.Reply reply, Runnable action) {
        answer(reply, () -> { action.run(); return null; });
    }

    /** Starts a call whose outcome replies later; one that fails to start replies at once. */
    public static void later(BasicMessageChannel.Reply reply, Runnable start) {
        try {
            start.run();
        } catch (RuntimeException e) {
            answerLater(reply, B5.i.failure(e));
        }
    }

    /** Replies to Dart with an outcome, also one that came later. */
    public static Object answerLater(BasicMessageChannel.Reply reply, B5.i result) {
        reply.reply(result.failure == null ? Collections.singletonList(result.value)
                : Arrays.asList(result.failure.getClass().getSimpleName(), result.failure.getMessage(), null));
        return null;
    }

    /** Hands Dart's reply to a Java-to-Dart call to its callback as an outcome. */
    public static void deliver(Function1 callback, Object reply) {
        List<Object> list = (List<Object>) reply;
        // No reply at all means nothing listens on Dart's side.
        if (list == null) {
            callback.invoke(B5.i.failure(new IllegalStateException("channel-error: Unable to establish connection on channel.")));
        } else if (list.size() > 1) {
            callback.invoke(B5.i.failure(new IllegalStateException(list.get(0) + ": " + list.get(1))));
        } else {
            callback.invoke(B5.i.success(list.get(0)));
        }
    }

    /** Logs a failed call to Dart. */
    public static Object log(String tag, B5.i result) {
        if (result.failure != null) {
            Log.e(tag, "Call to Dart failed", result.failure);
        }
        return null;
    }
}
