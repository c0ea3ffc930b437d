/*
 * Dispatches channel messages for PigeonApiCameraControl: the kind set at construction picks one
 * of five static Companion routines, and each receives the wrapped control object, the message and
 * the reply untouched. The handler keeps no other state, so every result comes from the chosen
 * routine.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class CameraControlHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCameraControl control;
    /**
     * Mapping: 0 to g, 1 to j, 2 to d, 3 to b, and any other value to a.
     */
    public final int kind;
    public CameraControlHandler(PigeonApiCameraControl control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCameraControl.Companion.g(this.control, message, reply); return; }
            case 1 -> { PigeonApiCameraControl.Companion.j(this.control, message, reply); return; }
            case 2 -> { PigeonApiCameraControl.Companion.d(this.control, message, reply); return; }
            case 3 -> { PigeonApiCameraControl.Companion.b(this.control, message, reply); return; }
            default -> { PigeonApiCameraControl.Companion.a(this.control, message, reply); return; }
         }
      }
   
}
