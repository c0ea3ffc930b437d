/*
 * Gives Dart the process's WebStorage and lets it clear that storage. Dart must first call
 * instance, which answers with WebStorage.getInstance(), and then pass that object back as
 * argument 0 of deleteAllData.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.WebStorage;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebStorage: the WebView's storage, which Dart clears.
 */
public final class PigeonApiWebStorage {
    public static void handleReply5(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebStorage api) {
        // Each name's position becomes the index of its WebStorageMessageHandler, so "instance"
        // runs handleMessage0 and "deleteAllData" runs handleMessage1.
        registrar.register("WebStorage", new String[] {"instance", "deleteAllData"}, index -> new WebStorageMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiWebStorage api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> WebStorage.getInstance());
        }

        public static void handleMessage1(PigeonApiWebStorage api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebStorage) arg(message, 0)).deleteAllData());
        }
    }
}
