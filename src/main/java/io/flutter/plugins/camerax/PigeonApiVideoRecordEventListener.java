/*
 * Lets Dart make a listener for a recording's events. setUp registers the
 * pigeon_defaultConstructor channel. Companion.a builds a VideoRecordEventListener around this
 * api, whose registrar later carries each event to Dart, and passes it with Dart's message to
 * registrar.add.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's VideoRecordEventListener: Dart makes one for a recording's events.
 */
public final class PigeonApiVideoRecordEventListener {
    public final CameraXPlugin registrar;

    public PigeonApiVideoRecordEventListener(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiVideoRecordEventListener api) {
        registrar.register("VideoRecordEventListener", new String[] {"pigeon_defaultConstructor"}, kind -> new PigeonMessageHandler(api, 16));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiVideoRecordEventListener api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new VideoRecordEventListener(api)));
        }
    }
}
