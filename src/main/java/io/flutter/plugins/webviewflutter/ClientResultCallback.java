/*
 * Routes the B5.i outcome of a Dart reply to a logging routine chosen by a stored index.
 * DownloadListenerImpl builds it with 0 and JavaScriptChannel.postMessage with 1, so the index
 * decides which class's routine sees the outcome.
 */
package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function1;

/**
 * Only the index is stored, so every routine receives just the B5.i result with nothing captured.
 */
public final class ClientResultCallback implements Function1 {
    /**
     * Set once at construction and read on every invoke.
     */
    public final int methodIndex;

    public ClientResultCallback(int index) {
        this.methodIndex = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a B5.i throws ClassCastException here, before any routine runs.
        B5.i result = (B5.i) obj;
        // Index 0 is the download listener and 1 the JavaScript channel. Indexes 2 to 8 go to
        // WebChromeClientImpl and 9 to 22 to WebViewClientImpl. Index 23 and above fall to
        // WebViewPlatformView.a.
        switch (this.methodIndex) {
            case 0:
                // Each case returns whatever its routine returns; here that is the value of the
                // DownloadListener log call.
                return DownloadListenerProxyApi.DownloadListenerImpl.a(result);
            case 1:
                // Reached from postMessage, which always builds this callback with index 1.
                return JavaScriptChannel.b(result);
            case 2:
                return WebChromeClientProxyApi.WebChromeClientImpl.g(result);
            case 3:
                return WebChromeClientProxyApi.WebChromeClientImpl.b(result);
            case 4:
                return WebChromeClientProxyApi.WebChromeClientImpl.d(result);
            case 5:
                return WebChromeClientProxyApi.WebChromeClientImpl.h(result);
            case 6:
                return WebChromeClientProxyApi.WebChromeClientImpl.a(result);
            case 7:
                return WebChromeClientProxyApi.WebChromeClientImpl.e(result);
            case 8:
                return WebChromeClientProxyApi.WebChromeClientImpl.f(result);
            case 9:
                return WebViewClientProxyApi.WebViewClientImpl.q(result);
            case 10:
                return WebViewClientProxyApi.WebViewClientImpl.c(result);
            case 11:
                return WebViewClientProxyApi.WebViewClientImpl.a(result);
            case 12:
                return WebViewClientProxyApi.WebViewClientImpl.y(result);
            case 13:
                return WebViewClientProxyApi.WebViewClientImpl.r(result);
            case 14:
                return WebViewClientProxyApi.WebViewClientImpl.o(result);
            case 15:
                return WebViewClientProxyApi.WebViewClientImpl.t(result);
            case 16:
                return WebViewClientProxyApi.WebViewClientImpl.x(result);
            case 17:
                return WebViewClientProxyApi.WebViewClientImpl.g(result);
            case 18:
                return WebViewClientProxyApi.WebViewClientImpl.d(result);
            case 19:
                return WebViewClientProxyApi.WebViewClientImpl.B(result);
            case 20:
                return WebViewClientProxyApi.WebViewClientImpl.w(result);
            case 21:
                return WebViewClientProxyApi.WebViewClientImpl.p(result);
            case 22:
                return WebViewClientProxyApi.WebViewClientImpl.A(result);
            // Negative indexes land here as well as 23 and above.
            default:
                return WebViewProxyApi.WebViewPlatformView.a(result);
        }
    }
}
