/*
 * Forwards channel messages and replies for VideoCaptureHostApi to one of three static routines,
 * passing the wrapped API object first; the kind stored at construction decides which routine
 * runs.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.VideoCaptureHostApi;

public final class VideoCaptureHostHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final VideoCaptureHostApi api;
    /**
     * 0 selects c and 1 selects b; any other value selects a.
     */
    public final int kind;
    public VideoCaptureHostHandler(VideoCaptureHostApi api, int kind) {
            this.kind = kind;
            this.api = api;
        }

        public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
            switch (this.kind) {
               case 0 -> { VideoCaptureHostApi.c(this.api, message, reply); return; }
               case 1 -> { VideoCaptureHostApi.b(this.api, message, reply); return; }
               default -> { VideoCaptureHostApi.a(this.api, message, reply); return; }
            }
        }
    
}
