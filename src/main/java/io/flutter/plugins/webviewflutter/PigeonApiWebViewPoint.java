package io.flutter.plugins.webviewflutter;

/**
 * Dart's WebViewPoint: a point in a view, announced with its coordinates.
 */
public final class PigeonApiWebViewPoint {
    public static void handleReply24(P5.l_2 callback, Object reply) {
        WebViewFlutterPlugin.deliver(callback, reply);
    }
}
