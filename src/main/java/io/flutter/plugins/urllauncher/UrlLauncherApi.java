package io.flutter.plugins.urllauncher;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * What Dart asks of the URL launcher.
 */
public interface UrlLauncherApi {
    boolean canLaunchUrl(String url);

    boolean launchUrl(String url, Map<String, String> headers);

    boolean openUrlInApp(String url, boolean allowCustomTab, boolean enableJavaScript, boolean enableDomStorage, Map<String, String> headers);

    boolean supportsCustomTabs();

    void closeWebView();

    /** The channel of each a_2 index, in index order. */
    String[] CHANNELS = {"canLaunchUrl", "launchUrl", "openUrlInApp", "supportsCustomTabs", "closeWebView"};

    /** Registers an a_2 for each routine on its own channel; a null api removes them. */
    static void setUp(BinaryMessenger messenger, UrlLauncherApi api) {
        for (int index = 0; index < CHANNELS.length; index++) {
            new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.url_launcher.UrlLauncherApi." + CHANNELS[index],
                    StandardMessageCodec.INSTANCE).setMessageHandler(api == null ? null : new a_2(api, index));
        }
    }

    /**
     * The routines: each reads its arguments from the message list, calls the api, and replies.
     */
    final class Companion {
        /** Replies [result], or [code, message, details] where the call throws. */
        static void answer(BasicMessageChannel.Reply reply, Callable<Object> call) {
            try {
                reply.reply(Collections.singletonList(call.call()));
            } catch (Exception e) {
                reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
            }
        }

        static List<Object> args(Object message) {
            return (List<Object>) message;
        }

        public static void e(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.canLaunchUrl((String) args(message).get(0)));
        }

        public static void a(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> api.launchUrl((String) args(message).get(0), (Map<String, String>) args(message).get(1)));
        }

        public static void b(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            List<Object> args = args(message);
            answer(reply, () -> api.openUrlInApp((String) args.get(0), (Boolean) args.get(1), (Boolean) args.get(2),
                    (Boolean) args.get(3), (Map<String, String>) args.get(4)));
        }

        public static void f(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, api::supportsCustomTabs);
        }

        public static void d(UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> { api.closeWebView(); return null; });
        }
    }
}
