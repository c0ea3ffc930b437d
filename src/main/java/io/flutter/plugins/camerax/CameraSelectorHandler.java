/*
 * Bridges channel messages to PigeonApiCameraSelector: onMessage passes the stored selector, the
 * message and the reply to one of four static Companion routines, picked by the kind fixed when
 * the handler is built.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class CameraSelectorHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCameraSelector selector;
    /**
     * 0, 1 and 2 select b, a and c; any other value, such as 3 or -1, selects d.
     */
    public final int kind;

    public CameraSelectorHandler(PigeonApiCameraSelector selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCameraSelector.Companion.b(this.selector, message, reply); return; }
            case 1 -> { PigeonApiCameraSelector.Companion.a(this.selector, message, reply); return; }
            case 2 -> { PigeonApiCameraSelector.Companion.c(this.selector, message, reply); return; }
            default -> { PigeonApiCameraSelector.Companion.d(this.selector, message, reply); return; }
        }
    }
    
}
