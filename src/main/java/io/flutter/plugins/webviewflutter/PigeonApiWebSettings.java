/*
 * Applies Dart's calls to the android.webkit.WebSettings at slot 0 of each message. Sixteen
 * setters write Dart's value from slot 1, and getUserAgentString reads one value back. setUp lists
 * seventeen names, and WebSettingsMessageHandler is built with each name's index. The Companion
 * routines handleMessage0 to handleMessage16 follow that same order.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.WebSettings;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebSettings: each routine sets or reads one of a WebView's Android settings.
 */
public final class PigeonApiWebSettings {
    public static void handleReply4(Function1 callback, Object reply) { deliver(callback, reply); }

    /**
     * Slot 0 of every call is the WebSettings object, and the value being set, where there is one,
     * is at slot 1.
     */
    static WebSettings settings(Object message) {
        return arg(message, 0);
    }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebSettings api) {
        registrar.register("WebSettings", new String[] {"setDomStorageEnabled", "setJavaScriptCanOpenWindowsAutomatically", "setSupportMultipleWindows", "setJavaScriptEnabled", "setUserAgentString", "setMediaPlaybackRequiresUserGesture", "setSupportZoom", "setLoadWithOverviewMode", "setUseWideViewPort", "setDisplayZoomControls", "setBuiltInZoomControls", "setAllowFileAccess", "setAllowContentAccess", "setGeolocationEnabled", "setTextZoom", "getUserAgentString", "setMixedContentMode"}, index -> new WebSettingsMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            // Boolean setters like this one pass slot 1 through unchanged, and they go through run
            // because they return nothing.
            run(reply, () -> settings(message).setDomStorageEnabled(arg(message, 1)));
        }

        public static void handleMessage1(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setJavaScriptCanOpenWindowsAutomatically(arg(message, 1)));
        }

        public static void handleMessage2(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setSupportMultipleWindows(arg(message, 1)));
        }

        public static void handleMessage3(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setJavaScriptEnabled(arg(message, 1)));
        }

        public static void handleMessage4(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            // Android treats a null or empty string here as a request for its default user agent.
            run(reply, () -> settings(message).setUserAgentString(arg(message, 1)));
        }

        public static void handleMessage5(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setMediaPlaybackRequiresUserGesture(arg(message, 1)));
        }

        public static void handleMessage6(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setSupportZoom(arg(message, 1)));
        }

        public static void handleMessage7(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setLoadWithOverviewMode(arg(message, 1)));
        }

        public static void handleMessage8(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setUseWideViewPort(arg(message, 1)));
        }

        public static void handleMessage9(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            // On-screen zoom controls only appear when built-in zoom, set by handleMessage10, is
            // also on.
            run(reply, () -> settings(message).setDisplayZoomControls(arg(message, 1)));
        }

        public static void handleMessage10(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setBuiltInZoomControls(arg(message, 1)));
        }

        public static void handleMessage11(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setAllowFileAccess(arg(message, 1)));
        }

        public static void handleMessage12(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setAllowContentAccess(arg(message, 1)));
        }

        public static void handleMessage13(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> settings(message).setGeolocationEnabled(arg(message, 1)));
        }

        public static void handleMessage14(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            // setTextZoom takes a percentage as an int, so Dart's number is cast. For example, 100
            // is normal size and 150 draws text at one and a half times that.
            run(reply, () -> settings(message).setTextZoom((int) num(message, 1)));
        }

        public static void handleMessage15(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            // This is the only getter. The current string goes back through answer, which lets
            // Dart read the default before handleMessage4 replaces it.
            answer(reply, () -> settings(message).getUserAgentString());
        }

        public static void handleMessage16(PigeonApiWebSettings api, Object message, BasicMessageChannel.Reply reply) {
            // Slot 1 is cast to int for setMixedContentMode, which takes one of WebSettings'
            // MIXED_CONTENT_ constants.
            run(reply, () -> settings(message).setMixedContentMode((int) num(message, 1)));
        }
    }
}
