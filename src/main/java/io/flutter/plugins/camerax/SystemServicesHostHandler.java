/*
 * Hands each channel message and its reply, with the stored SystemServicesHostApi, to one of two
 * static routines on that interface, chosen by the kind fixed at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.SystemServicesHostApi;

public final class SystemServicesHostHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final SystemServicesHostApi api;
    /**
     * 0 picks a; any other value picks b.
     */
    public final int kind;
    public SystemServicesHostHandler(SystemServicesHostApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { SystemServicesHostApi.a(this.api, message, reply); return; }
            default -> { SystemServicesHostApi.b(this.api, message, reply); return; }
        }
    }
    
}
