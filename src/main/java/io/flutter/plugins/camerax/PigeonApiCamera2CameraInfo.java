/*
 * Registers three Camera2CameraInfo calls and answers each at once: one wraps argument 0 in a new
 * Camera2CameraInfo, and two read from an existing instance in argument 0, either the id or one
 * characteristic of the cameraInfo it holds.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's Camera2CameraInfo: a camera's id and Camera2 characteristics.
 */
public final class PigeonApiCamera2CameraInfo {
    public static void setUp(CameraXPlugin registrar, PigeonApiCamera2CameraInfo api) {
        registrar.register("Camera2CameraInfo", new String[] {"from", "getCameraId", "getCameraCharacteristic"}, kind -> new Camera2CameraInfoHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCamera2CameraInfo api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> new Camera2CameraInfo(arg(message, 0)));
        }

        public static void c(PigeonApiCamera2CameraInfo api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((Camera2CameraInfo) arg(message, 0)).cameraInfo().cameraId);
        }

        public static void b(PigeonApiCamera2CameraInfo api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 1 is passed unchanged as the key to getCharacteristic on the wrapped
            // cameraInfo, and the value found is the answer.
            answer(reply, () -> ((Camera2CameraInfo) arg(message, 0)).cameraInfo().getCharacteristic(arg(message, 1)));
        }
    }
}
