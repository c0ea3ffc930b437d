package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's DisplayOrientedMeteringPointFactory: makes a metering point from a point on a display
 * of the given size.
 */
public final class PigeonApiDisplayOrientedMeteringPointFactory {
    public static void setUp(CameraXPlugin registrar, PigeonApiDisplayOrientedMeteringPointFactory api) {
        registrar.register("DisplayOrientedMeteringPointFactory", new String[] {"createPoint"}, kind -> new PigeonMessageHandler(api, 11));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiDisplayOrientedMeteringPointFactory api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> new MeteringPoint(CameraXPlugin.decimal(message, 2) / CameraXPlugin.decimal(message, 0), CameraXPlugin.decimal(message, 3) / CameraXPlugin.decimal(message, 1), 0.15f));
        }
    }
}
