package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.ClientCertRequest;

import io.flutter.plugin.common.BasicMessageChannel;

import java.security.cert.X509Certificate;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dart's ClientCertRequest: a server's request for a client certificate, which Dart
 * answers by proceeding with a key and chain, ignoring it, or cancelling it.
 */
public final class PigeonApiClientCertRequest {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiClientCertRequest api) {
        registrar.register("ClientCertRequest", new String[] {"proceed", "ignore", "cancel"}, index -> new ClientCertRequestMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void c(PigeonApiClientCertRequest api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ClientCertRequest) arg(message, 0)).proceed(arg(message, 1), ((List<X509Certificate>) arg(message, 2)).toArray(new X509Certificate[0])));
        }

        public static void a(PigeonApiClientCertRequest api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ClientCertRequest) arg(message, 0)).ignore());
        }

        public static void b(PigeonApiClientCertRequest api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ClientCertRequest) arg(message, 0)).cancel());
        }
    }
}
