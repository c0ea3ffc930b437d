/*
 * Forwards each channel message and its reply callback to one of two static routines on
 * PigeonApiCamera2CameraControl.Companion, passing the wrapped control object first and picking
 * the routine by the kind given at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class Camera2CameraControlHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCamera2CameraControl control;
    /**
     * Zero selects a; every other value selects c, so a mistyped kind lands on c without any
     * error.
     */
    public final int kind;
    public Camera2CameraControlHandler(PigeonApiCamera2CameraControl control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCamera2CameraControl.Companion.a(this.control, message, reply); return; }
            default -> { PigeonApiCamera2CameraControl.Companion.c(this.control, message, reply); return; }
         }
      }
   
}
