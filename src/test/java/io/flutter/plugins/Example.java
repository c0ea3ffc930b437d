/*
 * Runs the app's real plug-ins under Robolectric and drives them from the Dart end, printing each
 * channel, its arguments and the reply. Each plug-in gets a short sequence in which later calls
 * reuse identifiers or results from earlier ones.
 */
package io.flutter.plugins;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: starts the app's engine and plug-ins, plays Dart's side of a few messages to each
 * plug-in, and prints each message and its reply. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Prefix shared by every plug-in, so each channel below starts with the name of its plug-in.
     */
    DartSide dart = new DartSide("dev.flutter.pigeon.");

    Object send(String channel, Object... args) {
        List<Object> reply = dart.reply(channel, args);
        System.out.println(channel + " " + Arrays.asList(args) + "\n    -> " + reply);
        // A successful reply holds just the result, so element 0 is the value that later calls
        // chain on.
        return reply.get(0);
    }

    @Test
    public void run() {
        String preferences = "shared_preferences.SharedPreferencesAsyncApi.";
        send(preferences + "setString", "greeting", "hello");
        send(preferences + "setStringList", "fruit", List.of("pear", "apple"));
        send(preferences + "setDouble", "ratio", 0.75);
        // The cast passes one null argument; an uncast null would be taken as the whole varargs
        // array.
        send(preferences + "getAll", (Object) null);
        send(preferences + "clear", List.of("ratio"));
        send(preferences + "getKeys", (Object) null);

        String launcher = "url_launcher.UrlLauncherApi.";
        send(launcher + "canLaunchUrl", "https://flutter.dev");
        send(launcher + "openUrlInApp", "https://flutter.dev", true, true, Map.of());
        send(launcher + "closeWebView");

        String webView = "webview_flutter_android.";
        // Dart picks identifier 1 for the new WebView, and Ref(1) names it in the calls that
        // follow.
        send(webView + "WebView.pigeon_defaultConstructor", 1);
        send(webView + "WebView.loadUrl", new DartSide.Ref(1), "https://flutter.dev", Map.of());
        send(webView + "WebView.getUrl", new DartSide.Ref(1));
        send(webView + "WebSettings.setJavaScriptEnabled", send(webView + "WebView.settings", new DartSide.Ref(1)), true);

        String camera = "camera_android_camerax.ProcessCameraProviderHostApi.";
        send(camera + "getAvailableCameraInfos", send(camera + "getInstance"));
    }
}
