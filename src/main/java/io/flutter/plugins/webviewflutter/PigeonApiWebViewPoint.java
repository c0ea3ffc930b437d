package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebViewPoint: a point in a view, announced with its coordinates.
 */
public final class PigeonApiWebViewPoint {
    public static void handleReply24(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
