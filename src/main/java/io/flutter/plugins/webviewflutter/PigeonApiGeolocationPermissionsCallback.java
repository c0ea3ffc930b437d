/*
 * Passes Dart's verdict on a location request back to Android. The single name in setUp, invoke,
 * takes the GeolocationPermissions.Callback at slot 0 and calls it.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.GeolocationPermissions;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's GeolocationPermissionsCallback: Dart's answer to an origin's request for
 * the device's location.
 */
public final class PigeonApiGeolocationPermissionsCallback {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiGeolocationPermissionsCallback api) {
        registrar.register("GeolocationPermissionsCallback", new String[] {"invoke"}, index -> new PigeonMessageHandler(api, 4));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiGeolocationPermissionsCallback api, Object message, BasicMessageChannel.Reply reply) {
            // Slots 1 to 3 are the origin, whether to allow, and whether to retain the decision,
            // in invoke's own order. For example, an origin with true and false allows access this
            // once without keeping the choice.
            run(reply, () -> ((GeolocationPermissions.Callback) arg(message, 0)).invoke(arg(message, 1), arg(message, 2), arg(message, 3)));
        }
    }
}
