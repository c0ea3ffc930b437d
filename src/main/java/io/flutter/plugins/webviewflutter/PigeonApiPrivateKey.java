package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

/**
 * Dart's PrivateKey: a client certificate's key, passed back to ClientCertRequest.
 */
public final class PigeonApiPrivateKey {
    public static void a(P5.l_2 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
