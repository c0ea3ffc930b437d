/*
 * Lets Dart create android.util.Size objects: its one call reads width and height from message
 * arguments 1 and 2 and registers the new Size with the registrar under the message.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import android.util.Size;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Dart's CameraSize: a width and height.
 */
public final class PigeonApiCameraSize {
    public final CameraXPlugin registrar;

    public PigeonApiCameraSize(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiCameraSize api) {
        registrar.register("CameraSize", new String[] {"pigeon_defaultConstructor"}, kind -> new PigeonMessageHandler(api, 9));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiCameraSize api, Object message, BasicMessageChannel.Reply reply) {
            // The whole message goes to registrar.add; only arguments 1 and 2 feed the Size.
            run(reply, () -> api.registrar.add(message, new Size((int) num(message, 1), (int) num(message, 2))));
        }
    }
}
