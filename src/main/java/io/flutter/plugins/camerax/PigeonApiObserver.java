/*
 * Lets Dart create observers backed by ObserverImpl: the constructor call registers a new one
 * under the message, and each onChanged sends the observer and the new value to Dart on
 * Observer.onChanged.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

/**
 * Dart's Observer: Dart makes one; each value of the state it follows goes to Dart.
 */
public final class PigeonApiObserver {
    public final CameraXPlugin registrar;

    public PigeonApiObserver(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    /** Hands Dart each value. */
    public static final class ObserverImpl implements Observer<Object> {
        public final PigeonApiObserver api;

        public ObserverImpl(PigeonApiObserver api) {
            this.api = api;
        }

        @Override
        public void onChanged(Object value) {
            // The observer itself is first in the sent list and the value second, so each value is
            // tied to the instance that saw it.
            api.registrar.send("Observer.onChanged", Arrays.asList(this, value));
        }
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiObserver api) {
        registrar.register("Observer", new String[] {"pigeon_defaultConstructor"}, kind -> new PigeonMessageHandler(api, 14));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiObserver api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.registrar.add(message, new ObserverImpl(api)));
        }
    }
}
