package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.webviewflutter.WebViewFlutterPlugin.*;

import android.webkit.WebSettings;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's WebSettings: each routine sets or reads one of a WebView's Android settings.
 */
public final class PigeonApiWebSettings {
    public static void handleReply4(P5.l_2 callback, Object reply) {
        WebViewFlutterPlugin.deliver(callback, reply);
    }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebSettings api) {
        registrar.register("WebSettings", new String[] {"setDomStorageEnabled", "setJavaScriptCanOpenWindowsAutomatically", "setSupportMultipleWindows", "setJavaScriptEnabled", "setUserAgentString", "setMediaPlaybackRequiresUserGesture", "setSupportZoom", "setLoadWithOverviewMode", "setUseWideViewPort", "setDisplayZoomControls", "setBuiltInZoomControls", "setAllowFileAccess", "setAllowContentAccess", "setGeolocationEnabled", "setTextZoom", "getUserAgentString", "setMixedContentMode"}, index -> new WebSettingsMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setDomStorageEnabled(arg(message, 1)));
        }

        public static void handleMessage1(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setJavaScriptCanOpenWindowsAutomatically(arg(message, 1)));
        }

        public static void handleMessage2(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setSupportMultipleWindows(arg(message, 1)));
        }

        public static void handleMessage3(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setJavaScriptEnabled(arg(message, 1)));
        }

        public static void handleMessage4(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setUserAgentString(arg(message, 1)));
        }

        public static void handleMessage5(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setMediaPlaybackRequiresUserGesture(arg(message, 1)));
        }

        public static void handleMessage6(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setSupportZoom(arg(message, 1)));
        }

        public static void handleMessage7(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setLoadWithOverviewMode(arg(message, 1)));
        }

        public static void handleMessage8(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setUseWideViewPort(arg(message, 1)));
        }

        public static void handleMessage9(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setDisplayZoomControls(arg(message, 1)));
        }

        public static void handleMessage10(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setBuiltInZoomControls(arg(message, 1)));
        }

        public static void handleMessage11(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setAllowFileAccess(arg(message, 1)));
        }

        public static void handleMessage12(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setAllowContentAccess(arg(message, 1)));
        }

        public static void handleMessage13(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setGeolocationEnabled(arg(message, 1)));
        }

        public static void handleMessage14(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setTextZoom((int) num(message, 1)));
        }

        public static void handleMessage15(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((WebSettings) arg(message, 0)).getUserAgentString());
        }

        public static void handleMessage16(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((WebSettings) arg(message, 0)).setMixedContentMode((int) num(message, 1)));
        }
    }
}
