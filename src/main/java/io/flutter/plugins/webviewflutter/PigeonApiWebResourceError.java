package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebResourceError: a load's error, announced with its code and description.
 */
public final class PigeonApiWebResourceError {
    public static void handleReply1(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
