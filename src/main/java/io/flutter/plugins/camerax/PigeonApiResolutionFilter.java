/*
 * Lets Dart create a CameraX ResolutionFilter that prefers one size. setUp registers the
 * createWithOnePreferredSize channel on the plugin. Companion.a unpacks each message into an
 * identifier and a Size and calls createWithOnePreferredSize. That method stores the new filter in
 * the plugin's instances under Dart's identifier.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.ResolutionFilter;

import android.util.Size;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ResolutionFilterHostApi;

/**
 * Dart's ResolutionFilter: prefers one size; the older version's channel reaches it too.
 */
public final class PigeonApiResolutionFilter implements ResolutionFilterHostApi {
    public final CameraXPlugin registrar;

    public PigeonApiResolutionFilter(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    @Override
    public void createWithOnePreferredSize(long identifier, Size preferredSize) {
        registrar.instances.addDartCreatedInstance(new ResolutionFilter(preferredSize), identifier);
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiResolutionFilter api) {
        registrar.register("ResolutionFilter", new String[] {"createWithOnePreferredSize"}, kind -> new PigeonMessageHandler(api, 15));
    }

    /** Dart's call. */
    public static final class Companion {
        public static void a(PigeonApiResolutionFilter api, Object message, BasicMessageChannel.Reply reply) {
            // The identifier goes through num and the size through arg. run carries the reply back
            // to Dart.
            run(reply, () -> api.createWithOnePreferredSize(num(message, 0), arg(message, 1)));
        }
    }
}
