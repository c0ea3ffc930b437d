package io.flutter.plugins.webviewflutter;

/**
 * Dart's WebResourceError: a load's error, announced with its code and description.
 */
public final class PigeonApiWebResourceError {
    public static void handleReply1(P5.l_2 callback, Object reply) {
        WebViewFlutterPlugin.deliver(callback, reply);
    }
}
