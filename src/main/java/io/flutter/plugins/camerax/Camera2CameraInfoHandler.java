/*
 * Adapts PigeonApiCamera2CameraInfo to the channel message-handler interface: each message and its
 * reply go to one of three static Companion routines, chosen by the kind stored at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class Camera2CameraInfoHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCamera2CameraInfo info;
    /**
     * Kind 0 picks a, 1 picks c, and any other value picks b; the field is final, so the choice is
     * fixed for the handler's life.
     */
    public final int kind;

    public Camera2CameraInfoHandler(PigeonApiCamera2CameraInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCamera2CameraInfo.Companion.a(this.info, message, reply); return; }
            case 1 -> { PigeonApiCamera2CameraInfo.Companion.c(this.info, message, reply); return; }
            default -> { PigeonApiCamera2CameraInfo.Companion.b(this.info, message, reply); return; }
        }
    }
}
