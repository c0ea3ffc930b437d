/*
 * Backs Dart's ImageAnalysis: creation uses PigeonApiImageCapture.configure to apply the
 * resolution selector and target rotation from the message, then registers the use case.
 * Afterwards the analyzer can be set or cleared and the target rotation changed.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's ImageAnalysis: hands its analyzer each frame the camera takes.
 */
public final class PigeonApiImageAnalysis {
    public final CameraXPlugin registrar;

    public PigeonApiImageAnalysis(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiImageAnalysis api) {
        registrar.register("ImageAnalysis", new String[] {"pigeon_defaultConstructor", "setAnalyzer", "clearAnalyzer", "setTargetRotation"}, kind -> new ImageAnalysisHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void c(PigeonApiImageAnalysis api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, PigeonApiImageCapture.configure(new ImageAnalysis(), message)));
        }

        public static void a(PigeonApiImageAnalysis api, Object message, BasicMessageChannel.Reply reply) {
            // The analyzer in argument 1 runs on the context's main executor, so its frame
            // callbacks arrive on the main thread.
            run(reply, () -> ((ImageAnalysis) arg(message, 0)).setAnalyzer(api.registrar.context.getMainExecutor(), arg(message, 1)));
        }

        public static void d(PigeonApiImageAnalysis api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ImageAnalysis) arg(message, 0)).clearAnalyzer());
        }

        public static void b(PigeonApiImageAnalysis api, Object message, BasicMessageChannel.Reply reply) {
            // Unlike configure, this always reads the rotation with num, so argument 1 must be
            // present.
            run(reply, () -> ((ImageAnalysis) arg(message, 0)).targetRotation = (int) num(message, 1));
        }
    }
}
