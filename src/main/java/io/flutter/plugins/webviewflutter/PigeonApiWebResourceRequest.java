package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebResourceRequest: a request the WebView makes, announced with its URL, frame,
 * redirect and gesture flags, method and headers.
 */
public final class PigeonApiWebResourceRequest {
    public static void handleReply2(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
