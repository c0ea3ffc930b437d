/*
 * Forwards WebViewClient events from Android to Dart through PigeonApiWebViewClient.call, passing
 * the client first and widening ints to long and floats to double. Four events are not sent
 * directly: page start, page finish, resource load and page commit. For these, post queues a
 * WebViewClientRunnable on the main looper, and the static pageStarted, pageFinished, loadResource
 * and pageCommitVisible send them later. The two shouldOverrideUrlLoading overloads tell Dart but
 * return returnValueForShouldOverrideUrlLoading at once.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.*;
import android.webkit.*;

/**
 * The WebViewClients Dart makes.
 */
public final class WebViewClientProxyApi {
    /**
     * Tells Dart of each event, by PigeonApiWebViewClient.CALLBACKS' index; page start, finish,
     * resource load and commit are told on the main thread once Android's callback has returned.
     */
    public static final class WebViewClientImpl extends WebViewClient {
        public final PigeonApiWebViewClient api;

        /**
         * Set from Dart by PigeonApiWebViewClient's handleMessage1; it starts false, which lets
         * the WebView load URLs itself until Dart changes it.
         */
        public boolean returnValueForShouldOverrideUrlLoading;

        public WebViewClientImpl(PigeonApiWebViewClient api) {
            this.api = api;
        }

        /**
         * Post indexes 0 to 3 follow onPageStarted, onPageFinished, onLoadResource and
         * onPageCommitVisible. They are not CALLBACKS indexes: onLoadResource posts 2 but is sent
         * as CALLBACKS index 10 by loadResource.
         */
        void post(WebView view, String url, int index) {
            // A fresh Handler bound to the main looper is made for each call. Posting from the
            // main thread queues the runnable, so the Dart call runs after this Android callback
            // has returned; the runnable holds view and url until then.
            new Handler(Looper.getMainLooper()).post(new WebViewClientRunnable(this, view, url, index));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The favicon is not forwarded; Dart gets only the view and url.
            post(view, url, 0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            post(view, url, 1);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            api.call(2, new ClientResultCallback(11), this, view, request, response);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            api.call(3, new ClientResultCallback(12), this, view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The legacy overload's int error code is widened to long; the description and failing
            // URL follow as strings.
            api.call(4, new ClientResultCallback(12), this, view, (long) errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            api.call(5, new ClientResultCallback(13), this, view, request);
            // Dart's reply cannot change this return. The flag is read right after the send, so
            // Android gets whatever Dart last set through handleMessage1.
            return returnValueForShouldOverrideUrlLoading;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            api.call(6, new ClientResultCallback(13), this, view, url);
            // The String overload uses CALLBACKS index 6, "urlLoading", while the request overload
            // uses 5, "requestLoading"; both return the same flag.
            return returnValueForShouldOverrideUrlLoading;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            api.call(7, new ClientResultCallback(14), this, view, url, isReload);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            api.call(8, new ClientResultCallback(15), this, view, handler, host, realm);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            api.call(9, new ClientResultCallback(16), this, view, dontResend, resend);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            post(view, url, 2);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            post(view, url, 3);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            api.call(12, new ClientResultCallback(19), this, view, request);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            api.call(13, new ClientResultCallback(20), this, view, realm, account, args);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            api.call(14, new ClientResultCallback(21), this, view, handler, error);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            api.call(15, new ClientResultCallback(22), this, view, (double) oldScale, (double) newScale);
        }

        /**
         * The deferred sends for the four posted events, with CALLBACKS indexes 0, 1, 10 and 11.
         */
        public static void pageStarted(WebViewClientImpl client, WebView view, String url) {
            client.api.call(0, new ClientResultCallback(9), client, view, url);
        }

        public static void pageFinished(WebViewClientImpl client, WebView view, String url) {
            client.api.call(1, new ClientResultCallback(10), client, view, url);
        }

        public static void loadResource(WebViewClientImpl client, WebView view, String url) {
            client.api.call(10, new ClientResultCallback(17), client, view, url);
        }

        public static void pageCommitVisible(WebViewClientImpl client, WebView view, String url) {
            client.api.call(11, new ClientResultCallback(18), client, view, url);
        }

        /**
         * Each routine hands a reply's outcome to Pigeon.log under the tag "WebViewClient" and
         * returns what that call returns.
         */
        public static Object q(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object c(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object a(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object y(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object r(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object o(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object t(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object x(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object g(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object d(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object B(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object w(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object p(B5.i result) { return Pigeon.log("WebViewClient", result); }
        public static Object A(B5.i result) { return Pigeon.log("WebViewClient", result); }
    }
}
