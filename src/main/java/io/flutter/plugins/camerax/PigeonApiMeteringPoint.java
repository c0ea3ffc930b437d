package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's MeteringPoint: a point to focus or meter on.
 */
public final class PigeonApiMeteringPoint {
    public static void setUp(CameraXPlugin registrar, PigeonApiMeteringPoint api) {
        registrar.register("MeteringPoint", new String[] {"getSize"}, kind -> new PigeonMessageHandler(api, 13));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiMeteringPoint api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> (double) ((MeteringPoint) arg(message, 0)).size());
        }
    }
}
