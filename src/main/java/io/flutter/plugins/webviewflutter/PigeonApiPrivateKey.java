package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

/**
 * Dart's PrivateKey: a client certificate's key, passed back to ClientCertRequest.
 */
public final class PigeonApiPrivateKey {
    public static void a(kotlin.jvm.functions.Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
