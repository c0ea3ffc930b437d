package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import android.os.*;
import android.webkit.JavascriptInterface;

/**
 * A channel a page's JavaScript posts messages on, under the name the WebView gives it; each
 * message goes to Dart on the main thread.
 */
public final class JavaScriptChannel {
    public final String javaScriptChannelName;

    public final PigeonApiJavaScriptChannel api;

    public JavaScriptChannel(String javaScriptChannelName, PigeonApiJavaScriptChannel api) {
        this.javaScriptChannelName = javaScriptChannelName;
        this.api = api;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> api.postMessage(this, message, new ClientResultCallback(1)));
    }

    public static Object b(B5.i result) { return Pigeon.log("JavaScriptChannel", result); }
}
