package io.flutter.plugins.webviewflutter;

import android.webkit.JsResult;

import kotlin.jvm.functions.Function1;

/**
 * Callback bound to one JavaScript dialog result. Index 0 routes the ResultCompat to
 * WebChromeClientImpl.answerDialog and any other index to answerPrompt. The same JsResult is
 * passed either way.
 */
public final class JsResultCallback implements Function1 {
    public final int methodIndex;

    public final WebChromeClientProxyApi.WebChromeClientImpl webChromeClient;

    public final JsResult jsResult;

    public JsResultCallback(WebChromeClientProxyApi.WebChromeClientImpl webChromeClientImpl, JsResult jsResult, int index) {
        this.methodIndex = index;
        this.webChromeClient = webChromeClientImpl;
        this.jsResult = jsResult;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCompat resultCompat = (ResultCompat) obj;
        switch (this.methodIndex) {
            case 0:
                return WebChromeClientProxyApi.WebChromeClientImpl.answerDialog(this.webChromeClient, this.jsResult, resultCompat);
            default:
                return WebChromeClientProxyApi.WebChromeClientImpl.answerPrompt(this.webChromeClient, this.jsResult, resultCompat);
        }
    }
}
