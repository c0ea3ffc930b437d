/*
 * Bridges download events between Android and Dart. Dart's pigeon_defaultConstructor makes a
 * DownloadListenerImpl bound to this api and files it under Dart's identifier. That listener then
 * calls onDownloadStart, which sends each download to Dart through registrar.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Dart's DownloadListener: Dart makes one; each download a page starts goes to Dart.
 */
public final class PigeonApiDownloadListener {
    public final WebViewFlutterPlugin registrar;

    public PigeonApiDownloadListener(WebViewFlutterPlugin registrar) {
        this.registrar = registrar;
    }

    public void onDownloadStart(DownloadListenerProxyApi.DownloadListenerImpl listener, String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength, Function1 callback) {
        // The arguments are positional: reordering this list changes which value Dart sees in each
        // slot. Dart's reply reaches callback through PigeonReplyHandler.
        registrar.send("DownloadListener.onDownloadStart", Arrays.asList(listener, url, userAgent, contentDisposition, mimetype, contentLength),
                new PigeonReplyHandler(7, callback));
    }

    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiDownloadListener api) {
        registrar.register("DownloadListener", new String[] {"pigeon_defaultConstructor"}, index -> new PigeonMessageHandler(api, 3));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void a(PigeonApiDownloadListener api, Object message, BasicMessageChannel.Reply reply) {
            // Slot 0 holds the identifier Dart already chose, and the new listener is stored under
            // it so later messages naming that identifier find this object.
            run(reply, () -> api.registrar.instanceManager.addDartCreatedInstance(new DownloadListenerProxyApi.DownloadListenerImpl(api), num(message, 0)));
        }
    }
}
