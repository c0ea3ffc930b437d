/*
 * Lets Dart call getEncoded on a Java Certificate over one registered channel, and passes Dart's
 * replies on to callbacks.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.security.cert.Certificate;

import kotlin.jvm.functions.Function1;

/**
 * Dart's Certificate: a certificate's encoded form.
 */
public final class PigeonApiCertificate {
    /**
     * Hands a Dart reply to the callback through Pigeon's deliver.
     */
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiCertificate api) {
        // The handler index is fixed at 1, whatever index register passes in.
        registrar.register("Certificate", new String[] {"getEncoded"}, index -> new PigeonMessageHandler(api, 1));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiCertificate api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 0 must be the Certificate; its encoded bytes become the answer.
            answer(reply, () -> ((Certificate) arg(message, 0)).getEncoded());
        }
    }
}
