package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

/**
 * Dart's WebResourceError: a load's error, announced with its code and description.
 */
public final class PigeonApiWebResourceError {
    public static void handleReply1(P5.l_2 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
