/*
 * Forwards each channel message and reply, with the wrapped QualitySelectorHostApi, to one of that
 * interface's two static routines, selected by the kind given at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.QualitySelectorHostApi;

public final class QualitySelectorHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final QualitySelectorHostApi api;
    /**
     * 0 selects b; every other value selects a.
     */
    public final int kind;
    public QualitySelectorHandler(QualitySelectorHostApi api, int kind) {
             this.kind = kind;
             this.api = api;
         }

         public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
             switch (this.kind) {
                case 0 -> { QualitySelectorHostApi.b(this.api, message, reply); return; }
                default -> { QualitySelectorHostApi.a(this.api, message, reply); return; }
             }
         }
     
}
