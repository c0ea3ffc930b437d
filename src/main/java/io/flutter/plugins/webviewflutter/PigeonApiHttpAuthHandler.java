/*
 * Lets Dart answer an HTTP authentication request using the HttpAuthHandler at slot 0 of every
 * call. useHttpAuthUsernamePassword answers a boolean through answer, while cancel and proceed
 * return nothing and go through run.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.HttpAuthHandler;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's HttpAuthHandler: a server's request for HTTP authentication, which Dart answers
 * with a user name and password or cancels.
 */
public final class PigeonApiHttpAuthHandler {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiHttpAuthHandler api) {
        registrar.register("HttpAuthHandler", new String[] {"useHttpAuthUsernamePassword", "cancel", "proceed"}, index -> new HttpAuthHandlerMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply reply) {
            // The boolean tells Dart whether the credentials Android has stored for this host are
            // suitable to use.
            answer(reply, () -> ((HttpAuthHandler) arg(message, 0)).useHttpAuthUsernamePassword());
        }

        public static void handleMessage1(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((HttpAuthHandler) arg(message, 0)).cancel());
        }

        public static void handleMessage2(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply reply) {
            // Slot 1 is the user name and slot 2 the password, in the order proceed takes them.
            run(reply, () -> ((HttpAuthHandler) arg(message, 0)).proceed(arg(message, 1), arg(message, 2)));
        }
    }
}
