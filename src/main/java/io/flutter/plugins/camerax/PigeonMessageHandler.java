/*
 * One class serves two channel roles: as a message handler it forwards the message and reply to
 * one of fourteen static routines, and as a reply it forwards the received value to one of three.
 * The kind fixed at construction picks the target, and the untyped value field is cast to whatever
 * that target expects. The caller must therefore pair each kind with a matching value and use the
 * instance only in that kind's role.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ResolutionFilterHostApi;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ResolutionSelectorHostApi;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ResolutionStrategyHostApi;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.SystemServicesFlutterApi;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.VideoCaptureFlutterApi;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ZoomStateFlutterApi;

public final class PigeonMessageHandler implements BasicMessageChannel.MessageHandler<Object>, BasicMessageChannel.Reply<Object> {
    /**
     * Kinds 0 to 2 and 6 to 15 are handler kinds, and 3 and 4 are reply kinds; any value outside
     * these falls to the default of whichever method is called.
     */
    public final int kind;
    /**
     * Each case casts this, so a value of the wrong type throws ClassCastException when a message
     * or reply arrives, not at construction.
     */
    public final Object value;
    
    public PigeonMessageHandler(Object value, int kind) {
             this.kind = kind;
             this.value = value;
         }

         @Override
         public void onMessage(Object message, BasicMessageChannel.Reply reply) {
             switch (this.kind) {
                case 0 -> { ResolutionFilterHostApi.a((ResolutionFilterHostApi)this.value, message, reply); return; }
                case 1 -> { ResolutionSelectorHostApi.a((ResolutionSelectorHostApi)this.value, message, reply); return; }
                case 2 -> { ResolutionStrategyHostApi.a((ResolutionStrategyHostApi)this.value, message, reply); return; }
                case 6 -> { PigeonApiAnalyzer.Companion.a((PigeonApiAnalyzer)this.value, message, reply); return; }
                case 7 -> { PigeonApiCamera.Companion.a((PigeonApiCamera)this.value, message, reply); return; }
                case 8 -> { PigeonApiCameraIntegerRange.Companion.a((PigeonApiCameraIntegerRange)this.value, message, reply); return; }
                case 9 -> { PigeonApiCameraSize.Companion.a((PigeonApiCameraSize)this.value, message, reply); return; }
                case 10 -> { PigeonApiCaptureRequest.Companion.a((PigeonApiCaptureRequest)this.value, message, reply); return; }
                case 11 -> { PigeonApiDisplayOrientedMeteringPointFactory.Companion.a((PigeonApiDisplayOrientedMeteringPointFactory)this.value, message, reply); return; }
                case 12 -> { PigeonApiImageProxyUtils.Companion.a((PigeonApiImageProxyUtils)this.value, message, reply); return; }
                case 13 -> { PigeonApiMeteringPoint.Companion.a((PigeonApiMeteringPoint)this.value, message, reply); return; }
                case 14 -> { PigeonApiObserver.Companion.a((PigeonApiObserver)this.value, message, reply); return; }
                case 15 -> { PigeonApiResolutionFilter.Companion.a((PigeonApiResolutionFilter)this.value, message, reply); return; }
                default -> { PigeonApiVideoRecordEventListener.Companion.a((PigeonApiVideoRecordEventListener)this.value, message, reply); return; }
             }
         }
    
         @Override
         public void reply(Object reply) {
             switch (this.kind) {
                case 3 -> SystemServicesFlutterApi.a((SystemServicesFlutterApi.Reply)this.value, reply);
                case 4 -> VideoCaptureFlutterApi.a((VideoCaptureFlutterApi.Reply)this.value, reply);
                default -> ZoomStateFlutterApi.a((ZoomStateFlutterApi.Reply)this.value, reply);
             }
         }

}
