/*
 * Lets Dart inspect the SslError at slot 0. getPrimaryError answers its main error code, and
 * hasError answers whether a given code is set.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.net.http.SslError;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's SslError: an SSL error, announced with its certificate and URL.
 */
public final class PigeonApiSslError {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiSslError api) {
        registrar.register("SslError", new String[] {"getPrimaryError", "hasError"}, index -> new SslErrorMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiSslError api, Object message, BasicMessageChannel.Reply reply) {
            // The int is widened to long before answer receives it, so the boxed value is a Long,
            // not an Integer.
            answer(reply, () -> (long) ((SslError) arg(message, 0)).getPrimaryError());
        }

        public static void handleMessage1(PigeonApiSslError api, Object message, BasicMessageChannel.Reply reply) {
            // The code arrives at slot 1 through num and is cast to int because hasError takes an
            // int.
            answer(reply, () -> ((SslError) arg(message, 0)).hasError((int) num(message, 1)));
        }
    }
}
