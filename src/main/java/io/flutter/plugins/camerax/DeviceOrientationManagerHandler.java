/*
 * Routes channel messages for PigeonApiDeviceOrientationManager to one of five static Companion
 * routines, passing the manager object, the message and the reply through unchanged. The kind
 * stored at construction chooses the routine, and because both fields are final each instance
 * stays bound to that one routine.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class DeviceOrientationManagerHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiDeviceOrientationManager manager;
    /**
     * 0, 1, 2 and 3 pick a, b, c and e; any other value picks d.
     */
    public final int kind;    
    
    public DeviceOrientationManagerHandler(PigeonApiDeviceOrientationManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiDeviceOrientationManager.Companion.a(this.manager, message, reply); return; }
            case 1 -> { PigeonApiDeviceOrientationManager.Companion.b(this.manager, message, reply); return; }
            case 2 -> { PigeonApiDeviceOrientationManager.Companion.c(this.manager, message, reply); return; }
            case 3 -> { PigeonApiDeviceOrientationManager.Companion.e(this.manager, message, reply); return; }
            default -> { PigeonApiDeviceOrientationManager.Companion.d(this.manager, message, reply); return; }
        }
    }
}
