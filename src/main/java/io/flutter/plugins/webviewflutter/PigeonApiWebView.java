/*
 * Connects Dart's WebView object to Android's WebView in both directions. setUp registers one
 * WebViewMessageHandler per name, and the name's index selects the Companion routine with the same
 * number. Those routines read the target view from argument 0. They either hand back a value
 * through answer, run a void call through run, or, for evaluateJavascript, reply only once the
 * script's result comes back. A subclass supplies new views through pigeon_defaultConstructor. The
 * registrar carries outgoing sends and holds the instance manager that ties Dart identifiers to
 * objects.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.*;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebView: Dart makes one and drives it (loads, navigation, JavaScript, its clients and
 * channels); its scroll changes go to Dart.
 */
public abstract class PigeonApiWebView {
    /**
     * Shared with the static Companion routines, which reach its instanceManager through
     * api.registrar.
     */
    public final WebViewFlutterPlugin registrar;

    public PigeonApiWebView(WebViewFlutterPlugin registrar) {
        this.registrar = registrar;
    }

    /**
     * Called by handleMessage0 once per Dart construction; the view it returns is registered under
     * Dart's identifier.
     */
    public abstract WebView pigeon_defaultConstructor();

    public void onScrollChanged(WebView webView, long left, long top, long oldLeft, long oldTop, Function1 callback) {
        // The five values travel as one list in the order view, left, top, oldLeft, oldTop; reply
        // index 7 matches the number of handleReply7.
        registrar.send("WebView.onScrollChanged", Arrays.asList(webView, left, top, oldLeft, oldTop), new PigeonReplyHandler2(7, callback));
    }

    public static void handleReply6(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply7(Function1 callback, Object reply) { deliver(callback, reply); }

    /**
     * Every instance call carries its target WebView as argument 0, so the call's own parameters
     * start at argument 1.
     */
    static WebView view(Object message) {
        return arg(message, 0);
    }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebView api) {
        registrar.register("WebView", new String[] {"pigeon_defaultConstructor", "settings", "loadData", "loadDataWithBaseUrl", "loadUrl", "postUrl", "getUrl",
            "canGoBack", "canGoForward", "goBack", "goForward", "reload", "clearCache", "evaluateJavascript",
            "getTitle", "setWebContentsDebuggingEnabled", "setWebViewClient", "addJavaScriptChannel",
            "removeJavaScriptChannel", "setDownloadListener", "setWebChromeClient", "setBackgroundColor",
            "destroy"}, index -> new WebViewMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 0 is Dart's identifier for the new object; registering under it lets later
            // messages name this view by that identifier.
            run(reply, () -> api.registrar.instanceManager.addDartCreatedInstance(api.pigeon_defaultConstructor(), num(message, 0)));
        }

        public static void handleMessage1(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // The settings object is the answer; WebSettingsCompat's
            // setAlgorithmicDarkeningAllowed later takes it back as its argument 0.
            answer(reply, () -> view(message).getSettings());
        }

        public static void handleMessage2(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).loadData(arg(message, 1), arg(message, 2), arg(message, 3)));
        }

        public static void handleMessage3(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).loadDataWithBaseURL(arg(message, 1), arg(message, 2), arg(message, 3), arg(message, 4), arg(message, 5)));
        }

        public static void handleMessage4(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 2, the request headers, is cast to Map<String, String> without its entries
            // being checked.
            run(reply, () -> view(message).loadUrl(arg(message, 1), (Map<String, String>) arg(message, 2)));
        }

        public static void handleMessage5(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).postUrl(arg(message, 1), arg(message, 2)));
        }

        public static void handleMessage6(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> view(message).getUrl());
        }

        public static void handleMessage7(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> view(message).canGoBack());
        }

        public static void handleMessage8(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> view(message).canGoForward());
        }

        public static void handleMessage9(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).goBack());
        }

        public static void handleMessage10(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).goForward());
        }

        public static void handleMessage11(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).reload());
        }

        public static void handleMessage12(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).clearCache(arg(message, 1)));
        }

        public static void handleMessage13(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // The reply is not sent when this lambda returns. The script's String result takes
            // ValueResultCallback's default branch, which hands it, with the ReplyCallback, to
            // WebViewProxyApi.onJavascriptResult. ReplyCallback index 1 then calls s below, which
            // answers through answerLater.
            later(reply, () -> view(message).evaluateJavascript(arg(message, 1), new ValueResultCallback(1, new ReplyCallback(reply, 1))));
        }

        public static void handleMessage14(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> view(message).getTitle());
        }

        public static void handleMessage15(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // A static setting with no receiver view, so its flag sits at argument 0 rather than
            // argument 1.
            run(reply, () -> WebView.setWebContentsDebuggingEnabled(arg(message, 0)));
        }

        public static void handleMessage16(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).setWebViewClient(arg(message, 1)));
        }

        public static void handleMessage17(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // The single channel object at argument 1 serves both as the JavaScript interface and
            // as the source of its name, javaScriptChannelName; any other type fails the cast.
            run(reply, () -> view(message).addJavascriptInterface(arg(message, 1), ((JavaScriptChannel) arg(message, 1)).javaScriptChannelName));
        }

        public static void handleMessage18(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // Removal takes the channel's name string at argument 1, not the channel object that
            // handleMessage17 added.
            run(reply, () -> view(message).removeJavascriptInterface(arg(message, 1)));
        }

        public static void handleMessage19(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).setDownloadListener(arg(message, 1)));
        }

        public static void handleMessage20(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).setWebChromeClient(arg(message, 1)));
        }

        public static void handleMessage21(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            // Dart's number arrives as a long, and the (int) cast keeps its low 32 bits. For
            // example, the opaque-black ARGB value 4278190080 (0xFF000000) becomes -16777216,
            // which is the same color.
            run(reply, () -> view(message).setBackgroundColor((int) num(message, 1)));
        }

        public static void handleMessage22(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).destroy());
        }

        /** Replies to evaluateJavascript with the script's result. */
        public static Object s(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
    }
}
