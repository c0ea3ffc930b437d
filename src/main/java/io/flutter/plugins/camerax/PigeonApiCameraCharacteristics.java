/*
 * Exposes two Camera2 characteristic keys to Dart; each call ignores its message and answers with
 * a static CameraCharacteristics key object, not a value read from any camera.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import android.hardware.camera2.CameraCharacteristics;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CameraCharacteristics: the keys of the characteristics Dart reads.
 */
public final class PigeonApiCameraCharacteristics {
    public static void setUp(CameraXPlugin registrar, PigeonApiCameraCharacteristics api) {
        // The factory gets each call's kind and builds a CameraCharacteristicsHandler around the
        // api for it.
        registrar.register("CameraCharacteristics", new String[] {"infoSupportedHardwareLevel", "sensorOrientation"}, kind -> new CameraCharacteristicsHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void b(PigeonApiCameraCharacteristics api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        }

        public static void a(PigeonApiCameraCharacteristics api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> CameraCharacteristics.SENSOR_ORIENTATION);
        }
    }
}
