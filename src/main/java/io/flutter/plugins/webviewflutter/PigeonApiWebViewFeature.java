package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.os.Build;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's WebViewFeature: whether this WebView supports a feature.
 */
public final class PigeonApiWebViewFeature {
    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebViewFeature api) {
        registrar.register("WebViewFeature", new String[] {"isFeatureSupported"}, index -> new PigeonMessageHandler(api, 7));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiWebViewFeature api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> "ALGORITHMIC_DARKENING".equals(arg(message, 0)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
        }
    }
}
