package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

/**
 * Dart's WebResourceError: a load's error, announced with its code and description.
 */
public final class PigeonApiWebResourceError {
    public static void handleReply1(kotlin.jvm.functions.Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
