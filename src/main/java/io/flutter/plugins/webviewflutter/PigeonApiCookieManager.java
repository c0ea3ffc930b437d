/*
 * Routes Dart's cookie calls to Android's CookieManager. setUp registers five channel names, and
 * each Companion routine but e works on the manager Dart passes at slot 0. Calls that return a
 * value go through answer and void calls through run. removeAllCookies goes through later, and its
 * reply waits for Android's callback.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.CookieManager;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's CookieManager: sets, reads and removes the WebView's cookies.
 */
public final class PigeonApiCookieManager {
    /**
     * Every Companion routine except e reads its manager through here, so the manager must sit at
     * slot 0 of the message.
     */
    static CookieManager cookies(Object message) {
        return arg(message, 0);
    }

    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiCookieManager api) {
        registrar.register("CookieManager", new String[] {"instance", "setCookie", "removeAllCookies", "setAcceptThirdPartyCookies", "getCookie"}, index -> new CookieManagerMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void e(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply reply) {
            // Dart gets the process-wide manager through this call, and the other routines expect
            // that object back at slot 0.
            answer(reply, () -> CookieManager.getInstance());
        }

        public static void a(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> cookies(message).setCookie(arg(message, 1), arg(message, 2)));
        }

        public static void f(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply reply) {
            // removeAllCookies finishes asynchronously, so later is used instead of run. The reply
            // goes out through the ReplyCallback wrapped in ValueResultCallback once Android
            // reports completion.
            later(reply, () -> cookies(message).removeAllCookies(new ValueResultCallback(0, new ReplyCallback(reply, 0))));
        }

        public static void c(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply reply) {
            // Slot 1 is the WebView whose third-party cookie policy changes and slot 2 is the
            // flag, matching setAcceptThirdPartyCookies(WebView, boolean).
            run(reply, () -> cookies(message).setAcceptThirdPartyCookies(arg(message, 1), arg(message, 2)));
        }

        public static void b(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> cookies(message).getCookie((String) arg(message, 1)));
        }

        /** Replies to removeAllCookies once the cookies are gone. */
        public static Object d(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
    }
}
