package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Indexes 0 and 1 expect callback to be a channel Reply, and other indexes expect a Function1. A
 * mismatch throws ClassCastException on invoke.
 */
public final class ReplyCallback implements Function1 {

    public final int methodIndex;

    public final Object callback;

    public ReplyCallback(Object obj, int index) {
        this.methodIndex = index;
        this.callback = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.methodIndex) {
            case 0:
                return PigeonApiCookieManager.Companion.d((BasicMessageChannel.Reply) this.callback, (B5.i) obj);
            case 1:
                return PigeonApiWebView.Companion.s((BasicMessageChannel.Reply) this.callback, (B5.i) obj);
            default:
                return ResultCompat.Companion.deliver((Function1) this.callback, (B5.i) obj);
        }
    }
}
