package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Five handlers over one PigeonApiCookieManager. The index picks Companion routine e, a, f or c,
 * and 4 or above picks b.
 */
public final class CookieManagerMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int n;

    public final PigeonApiCookieManager o;

    public CookieManagerMessageHandler(PigeonApiCookieManager pigeonApiCookieManager, int index) {
        this.n = index;
        this.o = pigeonApiCookieManager;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.n) {
            case 0:
                PigeonApiCookieManager.Companion.e(this.o, obj, reply);
                break;
            case 1:
                PigeonApiCookieManager.Companion.a(this.o, obj, reply);
                break;
            case 2:
                PigeonApiCookieManager.Companion.f(this.o, obj, reply);
                break;
            case 3:
                PigeonApiCookieManager.Companion.c(this.o, obj, reply);
                break;
            default:
                PigeonApiCookieManager.Companion.b(this.o, obj, reply);
                break;
        }
    }
}
