/*
 * Backs Dart's ImageCapture: configure fills in a new use case from the message, flash mode and
 * target rotation are plain field writes, and takePicture answers asynchronously with the saved
 * file's path through a PigeonApiInvoker. ImageAnalysis uses configure as well.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.io.File;

/**
 * Dart's ImageCapture: takes a picture to a file, with its flash mode and rotation.
 */
public final class PigeonApiImageCapture {
    public final CameraXPlugin registrar;

    public PigeonApiImageCapture(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    /** A use case made with [identifier, resolution selector, target rotation]. */
    static UseCase configure(UseCase useCase, Object message) {
        useCase.resolutionSelector = arg(message, 1);
        // A null rotation in argument 2 falls back to 0; otherwise the value from num is cast to
        // int.
        useCase.targetRotation = arg(message, 2) == null ? 0 : (int) num(message, 2);
        return useCase;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiImageCapture api) {
        registrar.register("ImageCapture", new String[] {"pigeon_defaultConstructor", "setFlashMode", "takePicture", "setTargetRotation"}, kind -> new ImageCaptureHandler(api, kind));
    }

    /** Dart's calls, in setUp's order, then the replies to async calls. */
    public static final class Companion {
        public static void c(PigeonApiImageCapture api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, configure(new ImageCapture(), message)));
        }

        public static void e(PigeonApiImageCapture api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ImageCapture) arg(message, 0)).flashMode = (int) num(message, 1));
        }

        public static void b(PigeonApiImageCapture api, Object message, BasicMessageChannel.Reply reply) {
            // Each picture gets a file in the cache directory named from System.nanoTime, such as
            // CAP123456789.jpg; the completed result is mapped to that file's path string before
            // the invoker replies.
            later(reply, () -> CameraXPlugin.complete(((ImageCapture) arg(message, 0)).takePicture(new File(api.registrar.context.getCacheDir(), "CAP" + System.nanoTime() + ".jpg"))
                    .thenApply(File::getPath), new PigeonApiInvoker(reply, 6)));
        }

        public static void d(PigeonApiImageCapture api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ImageCapture) arg(message, 0)).targetRotation = (int) num(message, 1));
        }

        /**
         * Forwards a reply and a result to answerLater and returns its value.
         */
        public static Object a(BasicMessageChannel.Reply reply, B5.i result) { return answerLater(reply, result); }
    }
}
