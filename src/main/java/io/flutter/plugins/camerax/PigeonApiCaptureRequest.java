package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import android.hardware.camera2.CaptureRequest;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CaptureRequest: the keys of the capture request values Dart sets.
 */
public final class PigeonApiCaptureRequest {
    public static void setUp(CameraXPlugin registrar, PigeonApiCaptureRequest api) {
        registrar.register("CaptureRequest", new String[] {"controlAELock"}, kind -> new PigeonMessageHandler(api, 10));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCaptureRequest api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> CaptureRequest.CONTROL_AE_LOCK);
        }
    }
}
