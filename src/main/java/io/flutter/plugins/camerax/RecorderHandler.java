/*
 * Adapts RecorderHostApi to the channel handler interface, sending the stored API object, the
 * message and the reply to one of four static routines chosen by the constructor's kind.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.RecorderHostApi;

public final class RecorderHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final RecorderHostApi api;
    /**
     * 0 maps to a, 1 to b and 2 to d; any other value, such as 3 or 7, maps to c.
     */
    public final int kind;
    public RecorderHandler(RecorderHostApi api, int kind) {
              this.kind = kind;
              this.api = api;
          }

          public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
              switch (this.kind) {
                 case 0 -> { RecorderHostApi.a(this.api, message, reply); return; }
                 case 1 -> { RecorderHostApi.b(this.api, message, reply); return; }
                 case 2 -> { RecorderHostApi.d(this.api, message, reply); return; }
                 default -> { RecorderHostApi.c(this.api, message, reply); return; }
              }
          }
      
}
