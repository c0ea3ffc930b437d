package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.WebChromeClient;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's CustomViewCallback: tells the page that its custom view was hidden.
 */
public final class PigeonApiCustomViewCallback {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiCustomViewCallback api) {
        registrar.register("CustomViewCallback", new String[] {"onCustomViewHidden"}, index -> new PigeonMessageHandler(api, 2));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiCustomViewCallback api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebChromeClient.CustomViewCallback) arg(message, 0)).onCustomViewHidden());
        }
    }
}
