package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Collections;

/**
 * The instance manager's channels: Dart removes a strong reference or clears all; Java tells Dart
 * that a collected instance is gone.
 */
public final class AndroidWebkitLibraryPigeonInstanceManagerApi {
    public static final String API = WebViewFlutterPlugin.PREFIX + "PigeonInternalInstanceManager.";

    /** Made on first use, by c_2. */
    public static MessageCodec<Object> codec;

    public final BinaryMessenger messenger;

    public AndroidWebkitLibraryPigeonInstanceManagerApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public static Object b() {
        return new StandardMessageCodec();
    }

    public static MessageCodec<Object> codec() {
        if (codec == null) {
            codec = (MessageCodec<Object>) new c_2().invoke();
        }
        return codec;
    }

    public void removeStrongReference(long identifier, P5.l_2 callback) {
        new BasicMessageChannel<>(messenger, API + "removeStrongReference", codec()).send(Collections.singletonList(identifier), new b_2(0, callback));
    }

    public static void a(P5.l_2 callback, Object reply) { Pigeon.deliver(callback, reply); }

    public static void setUp(BinaryMessenger messenger, AndroidWebkitLibraryPigeonInstanceManager instanceManager) {
        new BasicMessageChannel<>(messenger, API + "removeStrongReference", codec()).setMessageHandler(new d_2(instanceManager, 0));
        new BasicMessageChannel<>(messenger, API + "clear", codec()).setMessageHandler(new d_2(instanceManager, 1));
    }

    /** Dart's calls. */
    public static final class Companion {
        public static void a(AndroidWebkitLibraryPigeonInstanceManager instanceManager, Object message, BasicMessageChannel.Reply reply) {
            Pigeon.run(reply, () -> instanceManager.remove(Pigeon.num(message, 0)));
        }

        public static void b(AndroidWebkitLibraryPigeonInstanceManager instanceManager, Object message, BasicMessageChannel.Reply reply) {
            Pigeon.run(reply, instanceManager::clear);
        }
    }
}
