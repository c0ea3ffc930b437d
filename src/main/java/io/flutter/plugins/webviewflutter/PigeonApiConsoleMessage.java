package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's ConsoleMessage: a page's console message, announced with its line, text, level
 * and source.
 */
public final class PigeonApiConsoleMessage {
    public static void a(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
