package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

/**
 * Deferred WebViewClientImpl work for one WebView and string. The index picks m, f or u, and any
 * index from 3 upward runs h. The references are fixed at construction.
 */
public final class WebViewClientRunnable implements Runnable {
    public final int methodIndex;

    public final WebViewClientProxyApi.WebViewClientImpl webViewClient;

    public final WebView webView;

    public final String url;

    public WebViewClientRunnable(WebViewClientProxyApi.WebViewClientImpl webViewClientImpl, WebView webView, String str, int index) {
        this.methodIndex = index;
        this.webViewClient = webViewClientImpl;
        this.webView = webView;
        this.url = str;
    }

    @Override
    public final void run() {
        switch (this.methodIndex) {
            case 0:
                WebViewClientProxyApi.WebViewClientImpl.m(this.webViewClient, this.webView, this.url);
                break;
            case 1:
                WebViewClientProxyApi.WebViewClientImpl.f(this.webViewClient, this.webView, this.url);
                break;
            case 2:
                WebViewClientProxyApi.WebViewClientImpl.u(this.webViewClient, this.webView, this.url);
                break;
            default:
                WebViewClientProxyApi.WebViewClientImpl.h(this.webViewClient, this.webView, this.url);
                break;
        }
    }
}
