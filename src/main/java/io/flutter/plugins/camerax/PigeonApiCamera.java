package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's Camera: a camera use cases are bound to; its control comes with it.
 */
public final class PigeonApiCamera {
    public static void setUp(CameraXPlugin registrar, PigeonApiCamera api) {
        registrar.register("Camera", new String[] {"getCameraInfo"}, kind -> new PigeonMessageHandler(api, 7));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCamera api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((Camera) arg(message, 0)).cameraInfo());
        }
    }
}
