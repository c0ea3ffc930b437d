/*
 * Lets Dart make FallbackStrategy objects in four directions; each call wraps the quality in
 * argument 1 with a fixed rule string and registers the strategy under the message.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's FallbackStrategy: which quality to record in where the one chosen is not there.
 */
public final class PigeonApiFallbackStrategy {
    public final CameraXPlugin registrar;

    public PigeonApiFallbackStrategy(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiFallbackStrategy api) {
        registrar.register("FallbackStrategy", new String[] {"higherQualityOrLowerThan", "higherQualityThan", "lowerQualityOrHigherThan", "lowerQualityThan"}, kind -> new FallbackStrategyHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void b(PigeonApiFallbackStrategy api, Object message, BasicMessageChannel.Reply reply) {
            // The rule string is a literal equal to the registered call name, so the four handlers
            // differ only in that string.
            run(reply, () -> api.registrar.add(message, new FallbackStrategy(arg(message, 1), "higherQualityOrLowerThan")));
        }

        public static void c(PigeonApiFallbackStrategy api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new FallbackStrategy(arg(message, 1), "higherQualityThan")));
        }

        public static void a(PigeonApiFallbackStrategy api, Object message, BasicMessageChannel.Reply reply) {
            // In file order, a handles lowerQualityOrHigherThan and d handles lowerQualityThan,
            // while b and c take the two higher-quality rules.
            run(reply, () -> api.registrar.add(message, new FallbackStrategy(arg(message, 1), "lowerQualityOrHigherThan")));
        }

        public static void d(PigeonApiFallbackStrategy api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new FallbackStrategy(arg(message, 1), "lowerQualityThan")));
        }
    }
}
