package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import kotlin.jvm.functions.Function1;

/**
 * Dart's FileChooserParams: what a page's file chooser asks for, announced with its
 * capture flag, accepted types, mode and file name hint.
 */
public final class PigeonApiFileChooserParams {
    public static void a(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }
}
