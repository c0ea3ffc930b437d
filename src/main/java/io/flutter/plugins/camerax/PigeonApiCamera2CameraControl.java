/*
 * Registers Dart's two Camera2CameraControl calls and handles each: one wraps argument 0 in a new
 * Camera2CameraControl and answers at once, the other adds capture request options and replies
 * only when that work completes, through a PigeonApiInvoker built around the reply.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's Camera2CameraControl: sets Camera2 capture request options on a camera.
 */
public final class PigeonApiCamera2CameraControl {
    public static void setUp(CameraXPlugin registrar, PigeonApiCamera2CameraControl api) {
        registrar.register("Camera2CameraControl", new String[] {"from", "addCaptureRequestOptions"}, kind -> new Camera2CameraControlHandler(api, kind));
    }

    /** Dart's calls, in setUp's order, then the replies to async calls. */
    public static final class Companion {
        public static void a(PigeonApiCamera2CameraControl api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> new Camera2CameraControl(arg(message, 0)));
        }

        /**
         * The reply is held open: the result of addCaptureRequestOptions goes to
         * CameraXPlugin.complete with an invoker bound to this reply, so Dart's call ends when
         * that work settles.
         */
        public static void c(PigeonApiCamera2CameraControl api, Object message, BasicMessageChannel.Reply reply) {
            later(reply, () -> CameraXPlugin.complete(((Camera2CameraControl) arg(message, 0)).addCaptureRequestOptions(arg(message, 1)), new PigeonApiInvoker(reply, 0)));
        }

        public static Object b(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
    }
}
