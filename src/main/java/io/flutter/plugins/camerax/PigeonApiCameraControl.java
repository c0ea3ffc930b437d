/*
 * Bridges five camera control operations from Dart to the CameraControl given as argument 0 of
 * each message. Each handler starts the operation and does not answer at once: it passes the
 * returned result to CameraXPlugin.complete together with a PigeonApiInvoker built from the reply
 * and its own index, so Dart hears back once the camera is done. The five methods at the end only
 * forward a reply and a result to answerLater.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CameraControl: torch, zoom, focus and metering, exposure; each answers once the camera
 * is done, through PigeonApiInvoker.
 */
public final class PigeonApiCameraControl {
    public static void setUp(CameraXPlugin registrar, PigeonApiCameraControl api) {
        registrar.register("CameraControl", new String[] {"enableTorch", "setZoomRatio", "setLinearZoom", "startFocusAndMetering", "setExposureCompensationIndex"}, kind -> new CameraControlHandler(api, kind));
    }

    /** Dart's calls, in setUp's order, then the replies to async calls. */
    public static final class Companion {
        public static void g(PigeonApiCameraControl api, Object message, BasicMessageChannel.Reply reply) {
            // Each operation builds a fresh PigeonApiInvoker around its own reply, so calls that
            // overlap each get their own answer.
            later(reply, () -> CameraXPlugin.complete(((CameraControl) arg(message, 0)).enableTorch(arg(message, 1)), new PigeonApiInvoker(reply, 1)));
        }

        public static void j(PigeonApiCameraControl api, Object message, BasicMessageChannel.Reply reply) {
            later(reply, () -> CameraXPlugin.complete(((CameraControl) arg(message, 0)).setZoomRatio(CameraXPlugin.decimal(message, 1)), new PigeonApiInvoker(reply, 2)));
        }

        public static void d(PigeonApiCameraControl api, Object message, BasicMessageChannel.Reply reply) {
            later(reply, () -> CameraXPlugin.complete(((CameraControl) arg(message, 0)).setLinearZoom(CameraXPlugin.decimal(message, 1)), new PigeonApiInvoker(reply, 3)));
        }

        public static void b(PigeonApiCameraControl api, Object message, BasicMessageChannel.Reply reply) {
            later(reply, () -> CameraXPlugin.complete(((CameraControl) arg(message, 0)).startFocusAndMetering(arg(message, 1)), new PigeonApiInvoker(reply, 4)));
        }

        public static void a(PigeonApiCameraControl api, Object message, BasicMessageChannel.Reply reply) {
            // The exposure index is read with num and cast to int, while the zoom values above
            // come through CameraXPlugin.decimal.
            later(reply, () -> CameraXPlugin.complete(((CameraControl) arg(message, 0)).setExposureCompensationIndex((int) num(message, 1)), new PigeonApiInvoker(reply, 5)));
        }

        /**
         * Each of these five forwards its reply and result to answerLater and returns what that
         * returns; none of them uses the api.
         */
        public static Object f(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
        public static Object e(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
        public static Object c(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
        public static Object i(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
        public static Object h(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
    }
}
