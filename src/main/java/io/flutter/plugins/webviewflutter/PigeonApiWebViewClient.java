/*
 * Carries WebViewClient traffic both ways between Dart and Android. Dart creates clients through
 * handleMessage0 and sets their shouldOverrideUrlLoading answer through handleMessage1. In the
 * other direction, WebViewClientImpl reports page events through call, which names the Dart method
 * by its CALLBACKS position and pairs the send with a reply index. The registrar is shared by
 * those sends and by the instance manager that the Companion routines use.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebViewClient: Dart makes one and sets it on a WebView; the page's load, error, request
 * and authentication events go to Dart.
 */
public final class PigeonApiWebViewClient {
    /** The calls to Dart; each index replies through PigeonReplyHandler2's index 8 + index. */
    public static final String[] CALLBACKS = {"onPageStarted", "onPageFinished", "onReceivedHttpError", "onReceivedRequestError",
        "onReceivedError", "requestLoading", "urlLoading", "doUpdateVisitedHistory", "onReceivedHttpAuthRequest",
        "onFormResubmission", "onLoadResource", "onPageCommitVisible", "onReceivedClientCertRequest", "onReceivedLoginRequest",
        "onReceivedSslError", "onScaleChanged"};

    public final WebViewFlutterPlugin registrar;

    public PigeonApiWebViewClient(WebViewFlutterPlugin registrar) {
        this.registrar = registrar;
    }

    /** Calls Dart's callback of the index with the client and the event's arguments. */
    public void call(int index, Function1 callback, Object... args) {
        // Worked case: index 1 sends to "WebViewClient.onPageFinished" with reply index 9. The
        // args array is sent as given, so callers put the client itself first. An index outside 0
        // to 15 throws ArrayIndexOutOfBoundsException before anything is sent.
        registrar.send("WebViewClient." + CALLBACKS[index], Arrays.asList(args), new PigeonReplyHandler2(8 + index, callback));
    }

    /**
     * Numbered 8 through 23 to match 8 + CALLBACKS index, one routine per callback; each hands
     * Dart's reply to the stored callback through deliver.
     */
    public static void handleReply8(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply9(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply10(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply11(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply12(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply13(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply14(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply15(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply16(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply17(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply18(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply19(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply20(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply21(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply22(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply23(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebViewClient api) {
        registrar.register("WebViewClient", new String[] {"pigeon_defaultConstructor",
            "setSynchronousReturnValueForShouldOverrideUrlLoading"}, index -> new WebViewClientMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiWebViewClient api, Object message, BasicMessageChannel.Reply reply) {
            // The new WebViewClientImpl keeps this api, so its events go out through call;
            // argument 0 is Dart's identifier for it.
            run(reply, () -> api.registrar.instanceManager.addDartCreatedInstance(new WebViewClientProxyApi.WebViewClientImpl(api), num(message, 0)));
        }

        /**
         * Argument 0 must be a client made by handleMessage0, or the cast throws
         * ClassCastException. Both shouldOverrideUrlLoading overloads return the stored flag
         * without waiting for Dart.
         */
        public static void handleMessage1(PigeonApiWebViewClient api, Object message, BasicMessageChannel.Reply reply) {
            // What the client answers Android when asked whether to override a URL's loading.
            run(reply, () -> ((WebViewClientProxyApi.WebViewClientImpl) arg(message, 0)).returnValueForShouldOverrideUrlLoading = arg(message, 1));
        }
    }
}
