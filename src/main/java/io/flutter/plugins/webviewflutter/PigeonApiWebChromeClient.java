/*
 * Bridges a WebView's WebChromeClient and Dart in both directions. Dart's
 * pigeon_defaultConstructor makes a WebChromeClientImpl bound to this api, and the
 * setSynchronousReturnValue calls fill that client's returnValues. The client reports events
 * through call, which looks up the event name in CALLBACKS and sends it through registrar. Dart's
 * replies come back through a PigeonReplyHandler or a PigeonReplyHandler2 that holds the caller's
 * callback.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebChromeClient: Dart makes one and sets it on a WebView; progress, dialogs, the file
 * chooser, permission and location requests, custom views and console messages go to Dart.
 */
public final class PigeonApiWebChromeClient {
    /**
     * The calls to Dart; index 0 to 9 reply through PigeonReplyHandler's index 20 + index, 10 through
     * PigeonReplyHandler2's index 0.
     */
    public static final String[] CALLBACKS = {"onProgressChanged", "onShowFileChooser", "onPermissionRequest", "onShowCustomView",
        "onHideCustomView", "onGeolocationPermissionsShowPrompt", "onGeolocationPermissionsHidePrompt", "onConsoleMessage",
        "onJsAlert", "onJsConfirm", "onJsPrompt"};

    /**
     * call uses this to send events to Dart, and handleMessage0 uses its instance manager to file
     * new clients.
     */
    public final WebViewFlutterPlugin registrar;

    public PigeonApiWebChromeClient(WebViewFlutterPlugin registrar) {
        this.registrar = registrar;
    }

    /** Calls Dart's callback of the index with the client and the event's arguments. */
    public void call(int index, Function1 callback, Object... args) {
        // index picks both the channel name and the reply handler. For example, 3 sends
        // "WebChromeClient.onShowCustomView" with PigeonReplyHandler(23, callback), while 10 sends
        // onJsPrompt with PigeonReplyHandler2(0, callback). An index outside 0 to 10 throws
        // ArrayIndexOutOfBoundsException from CALLBACKS before anything is sent. args become the
        // message list in the order given.
        registrar.send("WebChromeClient." + CALLBACKS[index], Arrays.asList(args),
                index < 10 ? new PigeonReplyHandler(20 + index, callback) : new PigeonReplyHandler2(0, callback));
    }

    /**
     * Each of these eleven routines forwards Dart's reply to callback through deliver; they differ
     * only in name.
     */
    public static void j(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void g(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void e(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void c(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void h(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void b(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void k(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void f(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void d(Function1 callback, Object reply) { deliver(callback, reply); }
    public static void handleReply0(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiWebChromeClient api) {
        registrar.register("WebChromeClient", new String[] {"pigeon_defaultConstructor",
            "setSynchronousReturnValueForOnShowFileChooser", "setSynchronousReturnValueForOnConsoleMessage",
            "setSynchronousReturnValueForOnJsAlert", "setSynchronousReturnValueForOnJsConfirm",
            "setSynchronousReturnValueForOnJsPrompt"}, index -> new WebChromeClientMessageHandler(api, index));
    }

    /**
     * The client Dart names sits at slot 0 of each setSynchronousReturnValue call.
     */
    static WebChromeClientProxyApi.WebChromeClientImpl impl(Object message) {
        return arg(message, 0);
    }

    /**
     * Dart's calls, in the order of setUp's names; the return values are what the client answers
     * Android at once: true where Dart handles the event.
     */
    public static final class Companion {
        public static void handleMessage0(PigeonApiWebChromeClient api, Object message, BasicMessageChannel.Reply reply) {
            // Slot 0 holds the identifier Dart chose. The new client is filed under it, so later
            // calls naming it, including the setters below, find this object.
            run(reply, () -> api.registrar.instanceManager.addDartCreatedInstance(new WebChromeClientProxyApi.WebChromeClientImpl(api), num(message, 0)));
        }

        public static void handleMessage1(PigeonApiWebChromeClient api, Object message, BasicMessageChannel.Reply reply) {
            // Each setter writes slot 1 into one returnValues entry, numbered by its place in
            // setUp's list minus one. The slots are OnShowFileChooser 0, OnConsoleMessage 1,
            // OnJsAlert 2, OnJsConfirm 3 and OnJsPrompt 4.
            run(reply, () -> impl(message).returnValues[0] = arg(message, 1));
        }

        public static void handleMessage2(PigeonApiWebChromeClient api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> impl(message).returnValues[1] = arg(message, 1));
        }

        public static void handleMessage3(PigeonApiWebChromeClient api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> impl(message).returnValues[2] = arg(message, 1));
        }

        public static void handleMessage4(PigeonApiWebChromeClient api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> impl(message).returnValues[3] = arg(message, 1));
        }

        public static void handleMessage5(PigeonApiWebChromeClient api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> impl(message).returnValues[4] = arg(message, 1));
        }
    }
}
