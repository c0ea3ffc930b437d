package io.flutter.plugins;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: starts the app's engine and plug-ins, plays Dart's side of a few messages to each
 * plug-in, and prints each message and its reply. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    DartSide dart = new DartSide("dev.flutter.pigeon.");

    void send(String channel, Object... args) {
        System.out.println(channel + " " + Arrays.asList(args) + "\n    -> " + dart.reply(channel, args));
    }

    @Test
    public void run() {
        String preferences = "shared_preferences.SharedPreferencesAsyncApi.";
        send(preferences + "setString", "greeting", "hello");
        send(preferences + "setStringList", "fruit", List.of("pear", "apple"));
        send(preferences + "setDouble", "ratio", 0.75);
        send(preferences + "getAll", (Object) null);
        send(preferences + "clear", List.of("ratio"));
        send(preferences + "getKeys", (Object) null);

        String launcher = "url_launcher.UrlLauncherApi.";
        send(launcher + "canLaunchUrl", "https://flutter.dev");
        send(launcher + "openUrlInApp", "https://flutter.dev", true, true, Map.of());
        send(launcher + "closeWebView");
    }
}
