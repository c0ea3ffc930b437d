/*
 * Answers Dart's questions about the SslCertificate.DName at slot 0 of each call. Each of the four
 * routines returns one part of the name as a String through answer.
 * SslCertificateDNameMessageHandler is built with each name's index in setUp's list.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.net.http.SslCertificate;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's SslCertificateDName: the parts of a certificate's distinguished name.
 */
public final class PigeonApiSslCertificateDName {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiSslCertificateDName api) {
        registrar.register("SslCertificateDName", new String[] {"getCName", "getDName", "getOName", "getUName"}, index -> new SslCertificateDNameMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiSslCertificateDName api, Object message, BasicMessageChannel.Reply reply) {
            // Gives the common name (CN) component of the name.
            answer(reply, () -> ((SslCertificate.DName) arg(message, 0)).getCName());
        }

        public static void handleMessage1(PigeonApiSslCertificateDName api, Object message, BasicMessageChannel.Reply reply) {
            // Gives the whole distinguished name as one String, not just one of its components.
            answer(reply, () -> ((SslCertificate.DName) arg(message, 0)).getDName());
        }

        public static void handleMessage2(PigeonApiSslCertificateDName api, Object message, BasicMessageChannel.Reply reply) {
            // Gives the organization (O) component of the name.
            answer(reply, () -> ((SslCertificate.DName) arg(message, 0)).getOName());
        }

        public static void handleMessage3(PigeonApiSslCertificateDName api, Object message, BasicMessageChannel.Reply reply) {
            // Gives the organizational unit (OU) component of the name.
            answer(reply, () -> ((SslCertificate.DName) arg(message, 0)).getUName());
        }
    }
}
