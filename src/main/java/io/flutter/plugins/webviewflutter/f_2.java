package io.flutter.plugins.webviewflutter;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 hands a Boolean to CookieManagerProxyApi.b, and other indexes hand a String to
 * WebViewProxyApi.c. A value of the wrong type throws ClassCastException.
 */
public final class f_2 implements ValueCallback {
    public final int a;

    public final Function1 b;

    public f_2(int index, Function1 callback) {
        this.a = index;
        this.b = callback;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.a) {
            case 0:
                CookieManagerProxyApi.b(this.b, (Boolean) obj);
                break;
            default:
                WebViewProxyApi.c(this.b, (String) obj);
                break;
        }
    }
}
