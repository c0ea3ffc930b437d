/*
 * Backs Dart's CaptureRequestOptions: one call wraps argument 1 in a new CaptureRequestOptions and
 * registers it under the message, and the other looks up a single value by key in an existing
 * instance's options.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CaptureRequestOptions: Camera2 capture request values by key.
 */
public final class PigeonApiCaptureRequestOptions {
    public final CameraXPlugin registrar;

    public PigeonApiCaptureRequestOptions(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiCaptureRequestOptions api) {
        registrar.register("CaptureRequestOptions", new String[] {"pigeon_defaultConstructor", "getCaptureRequestOption"}, kind -> new CaptureRequestOptionsHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCaptureRequestOptions api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new CaptureRequestOptions(arg(message, 1))));
        }

        public static void b(PigeonApiCaptureRequestOptions api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 0 is the instance and argument 1 the key; the answer is whatever
            // options().get returns for that key, passed on unchanged.
            answer(reply, () -> ((CaptureRequestOptions) arg(message, 0)).options().get(arg(message, 1)));
        }
    }
}
