package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

/**
 * Deferred WebViewClientImpl work for one WebView and string. The index picks m, f or u, and any
 * index from 3 upward runs h. The references are fixed at construction.
 */
public final class D_2 implements Runnable {
    public final int n;

    public final WebViewClientProxyApi.WebViewClientImpl o;

    public final WebView p;

    public final String q;

    public D_2(WebViewClientProxyApi.WebViewClientImpl webViewClientImpl, WebView webView, String str, int index) {
        this.n = index;
        this.o = webViewClientImpl;
        this.p = webView;
        this.q = str;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                WebViewClientProxyApi.WebViewClientImpl.m(this.o, this.p, this.q);
                break;
            case 1:
                WebViewClientProxyApi.WebViewClientImpl.f(this.o, this.p, this.q);
                break;
            case 2:
                WebViewClientProxyApi.WebViewClientImpl.u(this.o, this.p, this.q);
                break;
            default:
                WebViewClientProxyApi.WebViewClientImpl.h(this.o, this.p, this.q);
                break;
        }
    }
}
