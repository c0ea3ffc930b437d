/*
 * Bridges channel messages to PigeonApiImageCapture by sending the wrapped capture object, the
 * message and the reply to one of four static Companion routines picked by the constructor's kind.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class ImageCaptureHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiImageCapture capture;
    /**
     * 0 goes to c, 1 to e and 2 to b; all other values go to d.
     */
    public final int kind;
    public ImageCaptureHandler(PigeonApiImageCapture capture, int kind) {
        this.kind = kind;
        this.capture = capture;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiImageCapture.Companion.c(this.capture, message, reply); return; }
            case 1 -> { PigeonApiImageCapture.Companion.e(this.capture, message, reply); return; }
            case 2 -> { PigeonApiImageCapture.Companion.b(this.capture, message, reply); return; }
            default -> { PigeonApiImageCapture.Companion.d(this.capture, message, reply); return; }
        }
    }
    
}
