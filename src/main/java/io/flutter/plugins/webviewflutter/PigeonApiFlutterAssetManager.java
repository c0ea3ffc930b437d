/*
 * Serves Dart's asset queries. instance answers the context's AssetManager, and list answers the
 * entries under a path as a List. getAssetFilePathByName builds the path of a Flutter asset. Each
 * name in setUp reaches its Companion routine through FlutterAssetManagerMessageHandler by its
 * index.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.content.res.AssetManager;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Dart's FlutterAssetManager: the app's assets, listed by path, and the path under which
 * Flutter's own assets lie.
 */
public final class PigeonApiFlutterAssetManager {
    public final WebViewFlutterPlugin registrar;

    public PigeonApiFlutterAssetManager(WebViewFlutterPlugin registrar) {
        this.registrar = registrar;
    }

    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiFlutterAssetManager api) {
        registrar.register("FlutterAssetManager", new String[] {"instance", "list", "getAssetFilePathByName"}, index -> new FlutterAssetManagerMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void c(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply reply) {
            // Uses the app's Context held by registrar, so the AssetManager Dart receives is the
            // one list later gets back at slot 0.
            answer(reply, () -> api.registrar.context.getAssets());
        }

        public static void b(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply reply) {
            // Arrays.asList turns the String[] from AssetManager.list into the List the reply
            // carries. The IOException that list may throw is raised inside the lambda passed to
            // answer.
            answer(reply, () -> Arrays.asList(((AssetManager) arg(message, 0)).list(arg(message, 1))));
        }

        public static void a(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply reply) {
            // Only slot 1, the asset name, is used. For example, "index.html" gives
            // "flutter_assets/index.html".
            answer(reply, () -> "flutter_assets/" + arg(message, 1));
        }
    }
}
