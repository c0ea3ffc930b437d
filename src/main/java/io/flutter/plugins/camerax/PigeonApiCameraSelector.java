/*
 * Backs Dart's CameraSelector with four calls: creating a selector registered under the message,
 * answering with either of the two default CameraSelector constants, and filtering argument 1
 * through an existing selector from argument 0.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CameraSelector: picks cameras by lens facing.
 */
public final class PigeonApiCameraSelector {
    public final CameraXPlugin registrar;

    public PigeonApiCameraSelector(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiCameraSelector api) {
        registrar.register("CameraSelector", new String[] {"pigeon_defaultConstructor", "defaultBackCamera", "defaultFrontCamera", "filter"}, kind -> new CameraSelectorHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void b(PigeonApiCameraSelector api, Object message, BasicMessageChannel.Reply reply) {
            // Lens facing in argument 1 is optional: a null is passed on as null, and anything
            // else is read with num and cast to int, so a missing facing never reaches the cast.
            run(reply, () -> api.registrar.add(message, new CameraSelector(arg(message, 1) == null ? null : (int) num(message, 1))));
        }

        public static void a(PigeonApiCameraSelector api, Object message, BasicMessageChannel.Reply reply) {
            // Answers with the shared constant instead of a new object, so repeated calls give the
            // same selector.
            answer(reply, () -> CameraSelector.DEFAULT_BACK_CAMERA);
        }

        public static void c(PigeonApiCameraSelector api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> CameraSelector.DEFAULT_FRONT_CAMERA);
        }

        public static void d(PigeonApiCameraSelector api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((CameraSelector) arg(message, 0)).filter(arg(message, 1)));
        }
    }
}
