package io.flutter.plugins;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The example: starts the app's engine and plug-ins, plays Dart's side of a few messages to each
 * plug-in, and prints each message and its reply. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    FlutterEngine engine;

    void send(String channel, Object... args) {
        List<Object> reply = DartSide.call(engine.dart, channel, args);
        System.out.println(channel + " " + Arrays.asList(args) + "\n    -> " + reply);
    }

    @Test
    public void run() {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);

        String preferences = "dev.flutter.pigeon.shared_preferences.SharedPreferencesAsyncApi.";
        send(preferences + "setString", "greeting", "hello");
        send(preferences + "setStringList", "fruit", List.of("pear", "apple"));
        send(preferences + "setDouble", "ratio", 0.75);
        send(preferences + "getStringList", "fruit");
        send(preferences + "getAll", (Object) null);
        send(preferences + "clear", List.of("ratio"));
        send(preferences + "getKeys", (Object) null);

        String launcher = "dev.flutter.pigeon.url_launcher.UrlLauncherApi.";
        send(launcher + "canLaunchUrl", "https://flutter.dev");
        // A browser, made known to the package manager.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        ShadowPackageManager packages = Shadows.shadowOf(engine.context.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
        send(launcher + "canLaunchUrl", "https://flutter.dev");
        send(launcher + "launchUrl", "https://flutter.dev", Map.of());
        send(launcher + "supportsCustomTabs");
        send(launcher + "openUrlInApp", "https://flutter.dev", true, true, true, Map.of());
        send(launcher + "closeWebView");
    }
}
