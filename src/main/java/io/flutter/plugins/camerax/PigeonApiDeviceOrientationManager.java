/*
 * Reports the UI orientation and the default display's rotation to Dart, and can stream
 * orientation changes. Dart first creates a Manager, which records the current orientation;
 * starting to listen registers that Manager for configuration callbacks on the registrar's
 * context, and stopping unregisters it. While it is registered, each configuration change whose
 * orientation string differs from the last one is sent to Dart. The orientation function reduces
 * every configuration to one of two strings.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

/**
 * Dart's DeviceOrientationManager: the UI's orientation and the display's rotation; while it
 * listens, each change of orientation goes to Dart.
 */
public final class PigeonApiDeviceOrientationManager {
    public final CameraXPlugin registrar;

    public PigeonApiDeviceOrientationManager(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    /**
     * Only landscape maps to LANDSCAPE_LEFT; every other orientation value, undefined included,
     * maps to PORTRAIT_UP.
     */
    static String orientation(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? "LANDSCAPE_LEFT" : "PORTRAIT_UP";
    }

    /** Tells Dart of each change of the UI's orientation. */
    public static final class Manager implements ComponentCallbacks {
        public final PigeonApiDeviceOrientationManager api;

        /**
         * The last orientation string reported, seeded in the constructor so the first callback
         * sends only when the orientation has really changed.
         */
        public String last;

        public Manager(PigeonApiDeviceOrientationManager api) {
            this.api = api;
            last = orientation(api.registrar.context.getResources().getConfiguration());
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            // Configuration changes that keep the same mapped string send nothing; a flip from
            // portrait to landscape sends LANDSCAPE_LEFT once and updates last.
            if (!orientation(configuration).equals(last)) {
                last = orientation(configuration);
                api.registrar.send("DeviceOrientationManager.onDeviceOrientationChanged", Arrays.asList(this, last));
            }
        }

        @Override
        public void onLowMemory() {
        }
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiDeviceOrientationManager api) {
        registrar.register("DeviceOrientationManager", new String[] {"pigeon_defaultConstructor", "startListeningForDeviceOrientationChange", "stopListeningForDeviceOrientationChange", "getDefaultDisplayRotation", "getUiOrientation"}, kind -> new DeviceOrientationManagerHandler(api, kind));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiDeviceOrientationManager api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new Manager(api)));
        }

        public static void b(PigeonApiDeviceOrientationManager api, Object message, BasicMessageChannel.Reply reply) {
            // Argument 0 must be the Manager made by the constructor call; the cast fails on any
            // other object.
            run(reply, () -> api.registrar.context.registerComponentCallbacks(((Manager) arg(message, 0))));
        }

        public static void c(PigeonApiDeviceOrientationManager api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.context.unregisterComponentCallbacks(((Manager) arg(message, 0))));
        }

        public static void e(PigeonApiDeviceOrientationManager api, Object message, BasicMessageChannel.Reply reply) {
            // Answers with the default display's Surface rotation constant, widened to long.
            answer(reply, () -> (long) api.registrar.context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY).getRotation());
        }

        public static void d(PigeonApiDeviceOrientationManager api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> orientation(api.registrar.context.getResources().getConfiguration()));
        }
    }
}
