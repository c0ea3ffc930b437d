package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import io.flutter.plugin.common.*;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A plug-in's instance manager channels: Dart removes a strong reference or clears all; Java tells
 * Dart that a collected instance is gone.
 */
public final class AndroidWebkitLibraryPigeonInstanceManagerApi {
    /** Made on first use, by InstanceManagerCodecFactory. */
    public static MessageCodec<Object> codec;

    public static Object createCodec() {
        return new StandardMessageCodec();
    }

    public static MessageCodec<Object> codec() {
        if (codec == null) {
            codec = (MessageCodec<Object>) new InstanceManagerCodecFactory().invoke();
        }
        return codec;
    }

    public static void a(Function1 callback, Object reply) { Pigeon.deliver(callback, reply); }

    /** Makes the plug-in's instance manager, which tells Dart of each instance Java collected, and sets its channels up. */
    public static AndroidWebkitLibraryPigeonInstanceManager setUp(Pigeon registrar) {
        AndroidWebkitLibraryPigeonInstanceManager instanceManager = new AndroidWebkitLibraryPigeonInstanceManager(identifier -> {
            registrar.send("PigeonInternalInstanceManager.removeStrongReference", List.of(identifier),
                    new PigeonReplyHandler(0, result -> Pigeon.log("InstanceManager", (B5.i) result)));
            return null;
        });
        String channel = registrar.prefix + "PigeonInternalInstanceManager.";
        new BasicMessageChannel<>(registrar.messenger, channel + "removeStrongReference", codec()).setMessageHandler(new InstanceManagerMessageHandler(instanceManager, 0));
        new BasicMessageChannel<>(registrar.messenger, channel + "clear", codec()).setMessageHandler(new InstanceManagerMessageHandler(instanceManager, 1));
        return instanceManager;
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
