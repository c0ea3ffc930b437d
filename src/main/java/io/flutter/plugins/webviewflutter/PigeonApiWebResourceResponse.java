package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's WebResourceResponse: a response, announced with its status code.
 */
public final class PigeonApiWebResourceResponse {
    public static void handleReply3(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
