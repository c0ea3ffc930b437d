package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

/**
 * Deferred WebViewClientImpl work for one WebView and URL. The index picks pageStarted,
 * pageFinished or loadResource, and any index from 3 upward runs pageCommitVisible. The references
 * are fixed at construction.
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
                WebViewClientProxyApi.WebViewClientImpl.pageStarted(this.webViewClient, this.webView, this.url);
                break;
            case 1:
                WebViewClientProxyApi.WebViewClientImpl.pageFinished(this.webViewClient, this.webView, this.url);
                break;
            case 2:
                WebViewClientProxyApi.WebViewClientImpl.loadResource(this.webViewClient, this.webView, this.url);
                break;
            default:
                WebViewClientProxyApi.WebViewClientImpl.pageCommitVisible(this.webViewClient, this.webView, this.url);
                break;
        }
    }
}
