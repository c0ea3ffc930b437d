/*
 * Routes channel messages to the generated ProcessCameraProviderHostApi: onMessage passes the
 * stored API object, the message and the reply to one of six static routines, selected by the kind
 * fixed at construction. The handler does no work of its own, so any decoding and answering happen
 * in the chosen routine.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ProcessCameraProviderHostApi;

public final class ProcessCameraProviderHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final ProcessCameraProviderHostApi api;
    /**
     * 0 c, 1 e, 2 f, 3 d, 4 b; any other value goes to a.
     */
    public final int kind;
    public ProcessCameraProviderHandler(ProcessCameraProviderHostApi api, int kind) {
            this.kind = kind;
            this.api = api;
        }

        public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
            switch (this.kind) {
               case 0 -> { ProcessCameraProviderHostApi.c(this.api, message, reply); return; }
               case 1 -> { ProcessCameraProviderHostApi.e(this.api, message, reply); return; }
               case 2 -> { ProcessCameraProviderHostApi.f(this.api, message, reply); return; }
               case 3 -> { ProcessCameraProviderHostApi.d(this.api, message, reply); return; }
               case 4 -> { ProcessCameraProviderHostApi.b(this.api, message, reply); return; }
               default -> { ProcessCameraProviderHostApi.a(this.api, message, reply); return; }
            }
        }
    
}
