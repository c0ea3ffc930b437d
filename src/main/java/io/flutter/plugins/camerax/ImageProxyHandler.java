/*
 * Hands each channel message and reply to one of two static routines on
 * PigeonApiImageProxy.Companion, with the wrapped proxy passed first and the routine chosen by the
 * kind fixed at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class ImageProxyHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiImageProxy proxy;
    /**
     * 0 chooses b; any other value chooses a.
     */
    public final int kind;
    public ImageProxyHandler(PigeonApiImageProxy proxy, int kind) {
        this.kind = kind;
        this.proxy = proxy;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiImageProxy.Companion.b(this.proxy, message, reply); return; }
            default -> { PigeonApiImageProxy.Companion.a(this.proxy, message, reply); return; }
         }
    }

}
