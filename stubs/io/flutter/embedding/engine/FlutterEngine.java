// Stand-in for Flutter's engine (no served package): no Dart runs here. Its messenger delivers
// messages in-process, at once, between the Java side and a Dart side that tests and the example
// play; its plug-in registry attaches plug-ins.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One engine: a Java-side messenger, its Dart-side peer, and the plug-ins attached to it.
 */
public final class FlutterEngine {
    public final Context context;

    public final Messenger java = new Messenger();

    /** The Dart side's end of every channel. */
    public final Messenger dart = new Messenger();

    public final Plugins plugins = new Plugins();

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
        java.peer = dart;
        dart.peer = java;
    }

    public BinaryMessenger getDartExecutor() {
        return java;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    /** One side's handlers; what it sends goes to its peer's handler of the channel. */
    public static final class Messenger implements BinaryMessenger {
        public final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

        public Messenger peer;

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler = peer.handlers.get(channel);
            BinaryReply reply = callback == null ? answer -> { } : callback;
            // Like the engine, a channel that nobody handles answers null.
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    /** Attaches each plug-in added to it. */
    public final class Plugins {
        public final List<FlutterPlugin> attached = new ArrayList<>();

        public void add(FlutterPlugin plugin) {
            attached.add(plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, java));
        }
    }
}
