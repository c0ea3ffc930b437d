/*
 * Forwards each call from Dart, together with its reply, to one PigeonApiCookieManager Companion
 * routine chosen by the index given at construction. The message and reply pass on unchanged, so
 * the reply is left to that routine.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Five handlers over one PigeonApiCookieManager. The index picks Companion routine e, a, f or c,
 * and 4 or above picks b.
 */
public final class CookieManagerMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int methodIndex;

    public final PigeonApiCookieManager api;

    public CookieManagerMessageHandler(PigeonApiCookieManager pigeonApiCookieManager, int index) {
        this.methodIndex = index;
        this.api = pigeonApiCookieManager;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.methodIndex) {
            case 0:
                PigeonApiCookieManager.Companion.e(this.api, obj, reply);
                break;
            case 1:
                PigeonApiCookieManager.Companion.a(this.api, obj, reply);
                break;
            case 2:
                PigeonApiCookieManager.Companion.f(this.api, obj, reply);
                break;
            case 3:
                PigeonApiCookieManager.Companion.c(this.api, obj, reply);
                break;
            // Negative indexes fall through to b as well.
            default:
                PigeonApiCookieManager.Companion.b(this.api, obj, reply);
                break;
        }
    }
}
