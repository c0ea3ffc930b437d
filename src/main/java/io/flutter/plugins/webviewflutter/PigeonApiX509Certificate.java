package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's X509Certificate: an X.509 certificate; its encoded form comes through Certificate.
 */
public final class PigeonApiX509Certificate {
    public static void handleReply25(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
