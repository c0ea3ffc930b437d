package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Five handlers over one PigeonApiCookieManager. The index picks Companion routine e, a, f or c,
 * and 4 or above picks b.
 */
public final class l_2 implements BasicMessageChannel.MessageHandler {

    public final int n;

    public final PigeonApiCookieManager o;

    public l_2(PigeonApiCookieManager pigeonApiCookieManager, int index) {
        this.n = index;
        this.o = pigeonApiCookieManager;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Instances hold no state beyond the index and manager, so each channel needs its own
        // instance.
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
