/*
 * Drives a FocusMeteringAction.Builder from Dart step by step: a builder is created with a first
 * point and registered under the message, more points are added to it, auto cancel can be turned
 * off, and build answers with the finished action. A point given without modes uses ALL_MODES. The
 * builder in argument 0 is changed in place by these calls.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's FocusMeteringActionBuilder: builds a focus and metering action from points, each for
 * all modes or those given.
 */
public final class PigeonApiFocusMeteringActionBuilder {
    public final CameraXPlugin registrar;

    public PigeonApiFocusMeteringActionBuilder(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    /**
     * The three flags joined with bitwise OR, so a point given without modes applies to autofocus,
     * auto exposure and auto white balance.
     */
    public static final int ALL_MODES = FocusMeteringAction.FLAG_AF | FocusMeteringAction.FLAG_AE | FocusMeteringAction.FLAG_AWB;

    public static void setUp(CameraXPlugin registrar, PigeonApiFocusMeteringActionBuilder api) {
        registrar.register("FocusMeteringActionBuilder", new String[] {"pigeon_defaultConstructor", "withMode", "addPoint", "addPointWithMode", "disableAutoCancel", "build"}, kind -> new FocusMeteringActionBuilderHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiFocusMeteringActionBuilder api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new FocusMeteringAction.Builder(arg(message, 1), ALL_MODES)));
        }

        public static void f(PigeonApiFocusMeteringActionBuilder api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 2 is a mode bit mask read with num and cast to int; FLAG_AF alone, for
            // example, limits the point to focus.
            run(reply, () -> api.registrar.add(message, new FocusMeteringAction.Builder(arg(message, 1), (int) num(message, 2))));
        }

        public static void c(PigeonApiFocusMeteringActionBuilder api, Object message, BasicMessageChannel.Reply reply) {
            // The value addPoint returns is dropped; Dart keeps working on the builder in argument
            // 0.
            run(reply, () -> ((FocusMeteringAction.Builder) arg(message, 0)).addPoint(arg(message, 1), ALL_MODES));
        }

        public static void e(PigeonApiFocusMeteringActionBuilder api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((FocusMeteringAction.Builder) arg(message, 0)).addPoint(arg(message, 1), (int) num(message, 2)));
        }

        public static void b(PigeonApiFocusMeteringActionBuilder api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((FocusMeteringAction.Builder) arg(message, 0)).disableAutoCancel());
        }

        public static void d(PigeonApiFocusMeteringActionBuilder api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> ((FocusMeteringAction.Builder) arg(message, 0)).build());
        }
    }
}
