package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.os.Message;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's AndroidMessage: an Android Message that Dart sends to its target.
 */
public final class PigeonApiAndroidMessage {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiAndroidMessage api) {
        registrar.register("AndroidMessage", new String[] {"sendToTarget"}, index -> new PigeonMessageHandler(api, 0));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiAndroidMessage api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((Message) arg(message, 0)).sendToTarget());
        }
    }
}
