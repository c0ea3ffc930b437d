package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Indexes 0 and 1 expect o to be a channel Reply, and other indexes expect a Function1 callback. A
 * mismatch throws ClassCastException on invoke.
 */
public final class k_2 implements Function1 {

    public final int n;

    public final Object o;

    public k_2(Object obj, int index) {
        this.n = index;
        this.o = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.n) {
            case 0:
                return PigeonApiCookieManager.Companion.d((BasicMessageChannel.Reply) this.o, (B5.i) obj);
            case 1:
                return PigeonApiWebView.Companion.s((BasicMessageChannel.Reply) this.o, (B5.i) obj);
            default:
                return ResultCompat.Companion.a((Function1) this.o, (B5.i) obj);
        }
    }
}
