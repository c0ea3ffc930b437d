/*
 * Builds the WebViews that Dart constructs and ties each one to this API, so its scroll movement
 * is forwarded to Dart; it also passes JavaScript results on to a callback.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/**
 * Makes the WebViews Dart asks for.
 */
public final class WebViewProxyApi extends PigeonApiWebView {
    public WebViewProxyApi(WebViewFlutterPlugin registrar) {
        super(registrar);
    }

    @Override
    public WebView pigeon_defaultConstructor() {
        // Uses the context the plug-in stores on attach. The view keeps this API so it can send
        // its scroll reports.
        return new WebViewPlatformView(registrar.context, this);
    }

    /** A WebView that tells Dart of its scroll changes. */
    public static final class WebViewPlatformView extends WebView {
        public final WebViewProxyApi api;

        public WebViewPlatformView(Context context, WebViewProxyApi api) {
            super(context);
            this.api = api;
        }

        @Override
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            // The WebView's own scroll handling runs before Dart hears the new and old offsets.
            super.onScrollChanged(left, top, oldLeft, oldTop);
            api.onScrollChanged(this, left, top, oldLeft, oldTop, new ClientResultCallback(23));
        }

        public static Object a(B5.i result) { return Pigeon.log("WebView", result); }
    }

    /** Hands a script's result on. */
    public static void onJavascriptResult(Function1 callback, String result) {
        callback.invoke(B5.i.success(result));
    }
}
