/*
 * Carries Dart's decision on a load that hit an SSL error. The SslErrorHandler Android passed sits
 * at slot 0, and cancel or proceed is called on it. Both return nothing, so both go through run.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.SslErrorHandler;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's SslErrorHandler: proceeds with or cancels a load that met an SSL error.
 */
public final class PigeonApiSslErrorHandler {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiSslErrorHandler api) {
        registrar.register("SslErrorHandler", new String[] {"cancel", "proceed"}, index -> new SslErrorHandlerMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiSslErrorHandler api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((SslErrorHandler) arg(message, 0)).cancel());
        }

        public static void handleMessage1(PigeonApiSslErrorHandler api, Object message, BasicMessageChannel.Reply reply) {
            // proceed lets the load continue despite the error, while cancel in handleMessage0
            // stops it.
            run(reply, () -> ((SslErrorHandler) arg(message, 0)).proceed());
        }
    }
}
