/*
 * Answers Dart's questions about the SslCertificate at slot 0 of each call: the issuer's and
 * subject's names, the two validity bounds, and the X509Certificate. Every routine returns a
 * value, so every one goes through answer.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.net.http.SslCertificate;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's SslCertificate: a site's certificate and its names and dates.
 */
public final class PigeonApiSslCertificate {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiSslCertificate api) {
        registrar.register("SslCertificate", new String[] {"getIssuedBy", "getIssuedTo", "getValidNotAfterMsSinceEpoch", "getValidNotBeforeMsSinceEpoch", "getX509Certificate"}, index -> new SslCertificateMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            // Android returns an SslCertificate.DName here, whose parts the SslCertificateDName
            // routines read.
            answer(reply, () -> ((SslCertificate) arg(message, 0)).getIssuedBy());
        }

        public static void handleMessage1(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((SslCertificate) arg(message, 0)).getIssuedTo());
        }

        public static void handleMessage2(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            // Date.getTime gives milliseconds since the epoch as a long. For example, a date one
            // second after the epoch gives 1000.
            answer(reply, () -> ((SslCertificate) arg(message, 0)).getValidNotAfterDate().getTime());
        }

        public static void handleMessage3(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            // Uses the same millisecond conversion as the upper bound, applied to the start of
            // validity.
            answer(reply, () -> ((SslCertificate) arg(message, 0)).getValidNotBeforeDate().getTime());
        }

        public static void handleMessage4(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((SslCertificate) arg(message, 0)).getX509Certificate());
        }
    }
}
