/*
 * Serves Dart's aspect-ratio strategy objects: one routine builds a strategy from two numbers, two
 * hand back shared preset constants, and two read a strategy's fields back as longs.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's AspectRatioStrategy: the aspect ratio preferred, and the rule where the camera lacks it.
 */
public final class PigeonApiAspectRatioStrategy {
    public final CameraXPlugin registrar;

    public PigeonApiAspectRatioStrategy(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiAspectRatioStrategy api) {
        registrar.register("AspectRatioStrategy", new String[] {"pigeon_defaultConstructor", "ratio_4_3FallbackAutoStrategy", "ratio_16_9FallbackAutoStrategy", "getFallbackRule", "getPreferredAspectRatio"}, kind -> new AspectRatioStrategyHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void c(PigeonApiAspectRatioStrategy api, Object message, BasicMessageChannel.Reply reply) {
            // The message is [identifier, two numbers]; both numbers are narrowed to int and
            // passed to the constructor in that order.
            run(reply, () -> api.registrar.add(message, new AspectRatioStrategy((int) num(message, 1), (int) num(message, 2))));
        }

        public static void b(PigeonApiAspectRatioStrategy api, Object message, BasicMessageChannel.Reply reply) {
            // A constant is announced to Dart the first time it is answered; later answers find it
            // in the instance manager and send only its identifier.
            answer(reply, () -> AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
        }

        public static void a(PigeonApiAspectRatioStrategy api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY);
        }

        public static void d(PigeonApiAspectRatioStrategy api, Object message, BasicMessageChannel.Reply reply) {
            // Element 0 is the strategy decoded from its identifier, and its int field is widened
            // to long for Dart.
            answer(reply, () -> (long) ((AspectRatioStrategy) arg(message, 0)).fallbackRule());
        }

        public static void e(PigeonApiAspectRatioStrategy api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> (long) ((AspectRatioStrategy) arg(message, 0)).preferredAspectRatio());
        }
    }
}
