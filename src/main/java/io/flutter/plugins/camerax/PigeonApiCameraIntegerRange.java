/*
 * Lets Dart create android.util.Range objects of ints: the single call builds a Range from message
 * arguments 1 and 2 and registers it with the registrar under the message.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import android.util.Range;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CameraIntegerRange: a range of whole numbers.
 */
public final class PigeonApiCameraIntegerRange {
    public final CameraXPlugin registrar;

    public PigeonApiCameraIntegerRange(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiCameraIntegerRange api) {
        registrar.register("CameraIntegerRange", new String[] {"pigeon_defaultConstructor"}, kind -> new PigeonMessageHandler(api, 8));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCameraIntegerRange api, Object message, BasicMessageChannel.Reply reply) {
            // Arguments 1 and 2 are the lower and upper bounds, read with num and cast to int;
            // Range's constructor throws when the lower bound exceeds the upper.
            run(reply, () -> api.registrar.add(message, new Range<>((int) num(message, 1), (int) num(message, 2))));
        }
    }
}
