/*
 * Carries Dart's answer to a page's resource request. grant and deny act on the PermissionRequest
 * Android passed at slot 0. Neither returns a value, so both go through run.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.webkit.PermissionRequest;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dart's PermissionRequest: a page's request for resources, announced with them, which
 * Dart grants or denies.
 */
public final class PigeonApiPermissionRequest {
    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiPermissionRequest api) {
        registrar.register("PermissionRequest", new String[] {"grant", "deny"}, index -> new PermissionRequestMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiPermissionRequest api, Object message, BasicMessageChannel.Reply reply) {
            // Dart sends the granted resources as a List. toArray(new String[0]) turns it into the
            // String[] that grant takes, sized to the list, so an empty list grants nothing.
            run(reply, () -> ((PermissionRequest) arg(message, 0)).grant(((List<String>) arg(message, 1)).toArray(new String[0])));
        }

        public static void handleMessage1(PigeonApiPermissionRequest api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((PermissionRequest) arg(message, 0)).deny());
        }
    }
}
