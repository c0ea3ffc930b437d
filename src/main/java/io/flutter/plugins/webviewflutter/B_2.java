package io.flutter.plugins.webviewflutter;

import android.webkit.JsResult;

/**
 * Callback bound to one JavaScript dialog result. Index 0 routes the ResultCompat to
 * WebChromeClientImpl.i and any other index to c. The same JsResult is passed either way.
 */
public final class B_2 implements kotlin.jvm.functions.Function1 {
    public final int n;

    public final WebChromeClientProxyApi.WebChromeClientImpl o;

    public final JsResult p;

    public B_2(WebChromeClientProxyApi.WebChromeClientImpl webChromeClientImpl, JsResult jsResult, int index) {
        this.n = index;
        this.o = webChromeClientImpl;
        this.p = jsResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.n;
        ResultCompat resultCompat = (ResultCompat) obj;
        switch (index) {
            case 0:
                return WebChromeClientProxyApi.WebChromeClientImpl.i(this.o, this.p, resultCompat);
            default:
                return WebChromeClientProxyApi.WebChromeClientImpl.c(this.o, this.p, resultCompat);
        }
    }
}
