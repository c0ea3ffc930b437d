/*
 * Connects page scripts to Dart. Dart's pigeon_defaultConstructor builds a JavaScriptChannel from
 * its name and this api, then files it under Dart's identifier. When the page posts to that
 * channel, postMessage sends the channel and its text to Dart through registrar.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Dart's JavaScriptChannel: Dart makes a named channel; each message a page posts on it
 * goes to Dart.
 */
public final class PigeonApiJavaScriptChannel {
    public final WebViewFlutterPlugin registrar;

    public PigeonApiJavaScriptChannel(WebViewFlutterPlugin registrar) {
        this.registrar = registrar;
    }

    public void postMessage(JavaScriptChannel channel, String message, Function1 callback) {
        // The channel goes first, so Dart can tell which of its channels received the text. Dart's
        // reply reaches callback through PigeonReplyHandler.
        registrar.send("JavaScriptChannel.postMessage", Arrays.asList(channel, message), new PigeonReplyHandler(12, callback));
    }

    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiJavaScriptChannel api) {
        registrar.register("JavaScriptChannel", new String[] {"pigeon_defaultConstructor"}, index -> new PigeonMessageHandler(api, 5));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiJavaScriptChannel api, Object message, BasicMessageChannel.Reply reply) {
            // Slot 0 is Dart's identifier and slot 1 is the channel name.
            run(reply, () -> api.registrar.instanceManager.addDartCreatedInstance(new JavaScriptChannel(arg(message, 1), api), num(message, 0)));
        }
    }
}
