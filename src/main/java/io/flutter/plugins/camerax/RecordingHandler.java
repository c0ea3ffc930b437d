/*
 * Bridges channel messages to RecordingHostApi: each message and reply, plus the wrapped API
 * object, go to one of four static routines picked by the kind set at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.RecordingHostApi;

public final class RecordingHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final RecordingHostApi api;
    /**
     * 0 routes to c, 1 to d and 2 to b; other values route to a.
     */
    public final int kind;
    public RecordingHandler(RecordingHostApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { RecordingHostApi.c(this.api, message, reply); return; }
            case 1 -> { RecordingHostApi.d(this.api, message, reply); return; }
            case 2 -> { RecordingHostApi.b(this.api, message, reply); return; }
            default -> { RecordingHostApi.a(this.api, message, reply); return; }
        }
    }
    
}
