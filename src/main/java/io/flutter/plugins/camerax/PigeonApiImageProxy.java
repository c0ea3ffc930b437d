/*
 * Gives Dart a frame's planes and lets it close the frame; both calls act on the ImageProxy in
 * argument 0.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

/**
 * Dart's ImageProxy: a frame's planes, and closing it.
 */
public final class PigeonApiImageProxy {
    public static void setUp(CameraXPlugin registrar, PigeonApiImageProxy api) {
        registrar.register("ImageProxy", new String[] {"getPlanes", "close"}, kind -> new ImageProxyHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void b(PigeonApiImageProxy api, Object message, BasicMessageChannel.Reply reply) {
            // Arrays.asList wraps the planes array as a fixed-size list view; it does not copy it.
            answer(reply, () -> Arrays.asList(((ImageProxy) arg(message, 0)).planes));
        }

        public static void a(PigeonApiImageProxy api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((ImageProxy) arg(message, 0)).close());
        }
    }
}
