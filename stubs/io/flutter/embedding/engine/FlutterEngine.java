// Stand-in for Flutter's engine (no served package): no Dart runs here. Its messenger delivers
// messages in-process, at once, between the Java side and a Dart side that tests and the example
// play; its plug-in registry attaches plug-ins and hands them the activity.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.*;
import io.flutter.plugin.common.*;

import java.nio.ByteBuffer;
import java.util.*;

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
            // Like the engine, a channel that nobody handles answers null.
            if (handler == null) {
                callback.reply(null);
            } else {
                handler.onMessage(message, callback);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            handlers.put(channel, handler);
        }
    }

    /** Attaches each plug-in added to it; is the binding to the activity. */
    public final class Plugins implements ActivityPluginBinding {
        public final List<FlutterPlugin> attached = new ArrayList<>();

        public final List<PluginRegistry.RequestPermissionsResultListener> listeners = new ArrayList<>();

        public Activity activity;

        public void add(FlutterPlugin plugin) {
            attached.add(plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, java));
        }

        /** Hands each ActivityAware plug-in the activity. */
        public void attachToActivity(Activity activity) {
            this.activity = activity;
            for (FlutterPlugin plugin : attached) {
                if (plugin instanceof ActivityAware aware) {
                    aware.onAttachedToActivity(this);
                }
            }
        }

        /** The activity's part: its permission results go to the listeners. */
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (PluginRegistry.RequestPermissionsResultListener listener : listeners) {
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
            listeners.add(listener);
        }
    }
}
