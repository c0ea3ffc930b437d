/*
 * Forwards each message and reply on a channel to one of two static routines on
 * PigeonApiCameraInfo.Companion, giving it the wrapped info object and choosing by the
 * constructor's kind.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class CameraInfoHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCameraInfo info;
    /**
     * 0 chooses a; every other value chooses b.
     */
    public final int kind;
    public CameraInfoHandler(PigeonApiCameraInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCameraInfo.Companion.a(this.info, message, reply); return; }
            default -> { PigeonApiCameraInfo.Companion.b(this.info, message, reply); return; }
        }
    }
    
}
