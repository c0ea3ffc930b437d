/*
 * Forwards WebChromeClient events from Android to Dart through PigeonApiWebChromeClient.call,
 * passing the client itself as the first argument. Where Android needs a boolean at once, the
 * client answers from its returnValues flags without waiting. For the file chooser and the three
 * JavaScript dialogs, Android's pending callback or JsResult is wrapped and passed through a
 * ReplyCallback. The static answer routines then resolve it once Dart's reply arrives as a
 * ResultCompat.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import android.net.Uri;
import android.view.View;
import android.webkit.*;

import java.util.List;

/**
 * The WebChromeClients Dart makes.
 */
public final class WebChromeClientProxyApi {
    /**
     * Tells Dart of each event, by PigeonApiWebChromeClient.CALLBACKS' index. A JavaScript dialog
     * goes to Dart only where Dart handles it, and its result waits for Dart's answer.
     */
    public static final class WebChromeClientImpl extends WebChromeClient {
        public final PigeonApiWebChromeClient api;

        /** What it answers Android at once for the file chooser, console messages, alerts, confirms and prompts. */
        public final boolean[] returnValues = new boolean[5];

        public WebChromeClientImpl(PigeonApiWebChromeClient api) {
            this.api = api;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            api.call(0, new ClientResultCallback(2), this, view, (long) newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // The flag is copied at call time, so a later change to returnValues[0] does not alter
            // how this chooser's answer is handled. ReplyCallback index 2 takes its default
            // branch, which turns Dart's reply into a ResultCompat for the wrapper.
            api.call(1, new ReplyCallback(new FileChooserOrPermissionCallback(this, returnValues[0], filePathCallback), 2), this, view, params);
            // Android gets this flag before Dart has answered; true tells it that the client will
            // later call filePathCallback.
            return returnValues[0];
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            api.call(2, new ClientResultCallback(3), this, request);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            api.call(3, new ClientResultCallback(4), this, view, callback);
        }

        @Override
        public void onHideCustomView() {
            api.call(4, new ClientResultCallback(5), this);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            api.call(5, new ClientResultCallback(6), this, origin, callback);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            api.call(6, new ClientResultCallback(7), this);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            api.call(7, new ClientResultCallback(8), this, message);
            return returnValues[1];
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return dialog(8, result, 0, this, view, url, message);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return dialog(9, result, 0, this, view, url, message);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Index 10 maps to returnValues[4], and this call passes answer 1 where alert and
            // confirm pass 0.
            return dialog(10, result, 1, this, view, url, message, defaultValue);
        }

        boolean dialog(int index, JsResult result, int answer, Object... args) {
            // index - 6 maps 8, 9 and 10 to returnValues 2, 3 and 4. With the flag off, returning
            // false leaves the dialog to the WebView, and Dart hears nothing.
            if (!returnValues[index - 6]) {
                return false;
            }
            // result stays pending inside JsResultCallback until Dart replies; returning true
            // tells Android that the client will resolve it.
            api.call(index, new ReplyCallback(new JsResultCallback(this, result, answer), 2), args);
            return true;
        }

        /** An alert's or confirm's answer: the dialog is cancelled where Dart answers false or fails. */
        public static Object answerDialog(WebChromeClientImpl client, JsResult result, ResultCompat answer) {
            // Only failure or Boolean.FALSE cancels. Any other value confirms, so true confirms
            // and a null value also confirms.
            if (answer.isFailure() || Boolean.FALSE.equals(answer.value)) {
                result.cancel();
            } else {
                result.confirm();
            }
            return null;
        }

        /** A prompt's answer: Dart's text confirms it, none cancels it. */
        public static Object answerPrompt(WebChromeClientImpl client, JsResult result, ResultCompat answer) {
            // Only value is tested: null cancels, and anything else is cast to String and becomes
            // the prompt's text, so "abc" confirms with "abc".
            if (answer.value == null) {
                result.cancel();
            } else {
                ((JsPromptResult) result).confirm((String) answer.value);
            }
            return null;
        }

        /** The file chooser's answer, Dart's URIs, goes to Android where the client took it on. */
        public static Object answerFileChooser(WebChromeClientImpl client, boolean enabled, ValueCallback callback, ResultCompat answer) {
            // When the client returned false to Android, callback is left uncalled here. Each
            // string is parsed with Uri.parse, so a list of two strings becomes a two-element Uri
            // array.
            if (enabled) {
                // A failed answer cancels the chooser.
                callback.onReceiveValue(answer.isFailure() ? null : ((List<String>) answer.value).stream().map(Uri::parse).toArray(Uri[]::new));
            }
            return null;
        }

        /**
         * Each routine hands a reply's outcome to Pigeon.log under the tag "WebChromeClient" and
         * returns what that call returns.
         */
        public static Object g(B5.i result) { return Pigeon.log("WebChromeClient", result); }
        public static Object b(B5.i result) { return Pigeon.log("WebChromeClient", result); }
        public static Object d(B5.i result) { return Pigeon.log("WebChromeClient", result); }
        public static Object h(B5.i result) { return Pigeon.log("WebChromeClient", result); }
        public static Object a(B5.i result) { return Pigeon.log("WebChromeClient", result); }
        public static Object e(B5.i result) { return Pigeon.log("WebChromeClient", result); }
        public static Object f(B5.i result) { return Pigeon.log("WebChromeClient", result); }
    }
}
