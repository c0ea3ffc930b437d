package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.WebSettings;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's WebSettingsCompat: WebSettings features that depend on the WebView's version.
 */
public final class PigeonApiWebSettingsCompat {
    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebSettingsCompat api) {
        registrar.register("WebSettingsCompat", new String[] {"setAlgorithmicDarkeningAllowed"}, index -> new PigeonMessageHandler(api, 6));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiWebSettingsCompat api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setAlgorithmicDarkeningAllowed(arg(message, 1)));
        }
    }
}
