package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's PrivateKey: a client certificate's key, passed back to ClientCertRequest.
 */
public final class PigeonApiPrivateKey {
    public static void a(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
