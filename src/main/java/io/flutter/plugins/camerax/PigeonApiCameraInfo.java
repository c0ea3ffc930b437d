package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CameraInfo: a camera's facts, and its camera and zoom states for an observer to follow.
 */
public final class PigeonApiCameraInfo {
    public static void setUp(CameraXPlugin registrar, PigeonApiCameraInfo api) {
        registrar.register("CameraInfo", new String[] {"observeCameraState", "observeZoomState"}, kind -> new CameraInfoHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCameraInfo api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((CameraInfo) arg(message, 0)).cameraState.observe(arg(message, 1)));
        }

        public static void b(PigeonApiCameraInfo api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((CameraInfo) arg(message, 0)).zoomState.observe(arg(message, 1)));
        }
    }
}
