package io.flutter.plugins.urllauncher;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.*;

import java.util.Map;

/**
 * What Dart asks of the URL launcher.
 */
public interface UrlLauncherApi {
    boolean canLaunchUrl(String url);

    boolean launchUrl(String url, Map<String, String> headers);

    boolean openUrlInApp(String url, boolean enableJavaScript, boolean enableDomStorage, Map<String, String> headers);

    boolean supportsCustomTabs();

    void closeWebView();

    /** The channel of each UrlLauncherHandler index, in index order. */
    String[] CHANNELS = {"canLaunchUrl", "launchUrl", "openUrlInApp", "supportsCustomTabs", "closeWebView"};

    /** Registers a UrlLauncherHandler for each routine on its own channel. */
    static void setUp(BinaryMessenger messenger, UrlLauncherApi api) {
        for (int index = 0; index < CHANNELS.length; index++) {
            new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.url_launcher.UrlLauncherApi." + CHANNELS[index],
                    StandardMessageCodec.INSTANCE).setMessageHandler(new UrlLauncherHandler(api, index));
        }
    }

    /**
     * The routines: each reads its arguments from the message list, calls the api, and replies.
     */
    final class Companion {
        public static void e(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.canLaunchUrl(arg(message, 0)));
        }

        public static void a(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.launchUrl(arg(message, 0), arg(message, 1)));
        }

        public static void b(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.openUrlInApp(arg(message, 0), arg(message, 1), arg(message, 2), arg(message, 3)));
        }

        public static void f(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, api::supportsCustomTabs);
        }

        public static void d(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> api.closeWebView());
        }
    }
}
