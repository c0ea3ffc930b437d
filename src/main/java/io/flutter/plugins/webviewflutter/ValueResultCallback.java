package io.flutter.plugins.webviewflutter;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 hands a Boolean to CookieManagerProxyApi.onCookiesRemoved, and other indexes hand a
 * String to WebViewProxyApi.onJavascriptResult. A value of the wrong type throws
 * ClassCastException.
 */
public final class ValueResultCallback implements ValueCallback {
    public final int methodIndex;

    public final Function1 callback;

    public ValueResultCallback(int index, Function1 callback) {
        this.methodIndex = index;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.methodIndex) {
            case 0:
                CookieManagerProxyApi.onCookiesRemoved(this.callback, (Boolean) obj);
                break;
            default:
                WebViewProxyApi.onJavascriptResult(this.callback, (String) obj);
                break;
        }
    }
}
