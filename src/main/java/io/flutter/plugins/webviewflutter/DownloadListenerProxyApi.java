/*
 * Holds the DownloadListener that Android calls when a page starts a download and that passes each
 * download on to Dart.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.Pigeon;

import android.webkit.DownloadListener;

/**
 * The download listeners Dart makes.
 */
public final class DownloadListenerProxyApi {
    /** Tells Dart of each download a page starts. */
    public static final class DownloadListenerImpl implements DownloadListener {
        public final PigeonApiDownloadListener api;

        public DownloadListenerImpl(PigeonApiDownloadListener api) {
            this.api = api;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The listener itself goes with all five values, and ClientResultCallback(0) routes
            // Dart's reply to a below.
            api.onDownloadStart(this, url, userAgent, contentDisposition, mimetype, contentLength, new ClientResultCallback(0));
        }

        /**
         * Logs Dart's reply under the DownloadListener tag.
         */
        public static Object a(B5.i result) { return Pigeon.log("DownloadListener", result); }
    }
}
