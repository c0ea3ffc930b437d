/*
 * Dispatches a Dart message to the single Companion.a routine of one API, chosen by a fixed index
 * given at construction. The setUp of each single-method API builds it with that API's index, such
 * as 6 in PigeonApiWebSettingsCompat and 7 in PigeonApiWebViewFeature.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The type of api must match the API for the index: 0 PigeonApiAndroidMessage, 1
 * PigeonApiCertificate, and so on up to 6 PigeonApiWebSettingsCompat. Index 7 and above expect
 * PigeonApiWebViewFeature. A mismatched api throws ClassCastException when a message arrives.
 */
public final class PigeonMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int methodIndex;

    /**
     * Held as Object and cast in each case, since each index needs a different API type.
     */
    public final Object api;

    public PigeonMessageHandler(Object obj, int index) {
        this.methodIndex = index;
        this.api = obj;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // methodIndex is final, so a handler always reaches the same routine; the message and
        // reply pass through untouched.
        switch (this.methodIndex) {
            case 0:
                PigeonApiAndroidMessage.Companion.a((PigeonApiAndroidMessage) this.api, obj, reply);
                break;
            case 1:
                PigeonApiCertificate.Companion.a((PigeonApiCertificate) this.api, obj, reply);
                break;
            case 2:
                PigeonApiCustomViewCallback.Companion.a((PigeonApiCustomViewCallback) this.api, obj, reply);
                break;
            case 3:
                PigeonApiDownloadListener.Companion.a((PigeonApiDownloadListener) this.api, obj, reply);
                break;
            case 4:
                PigeonApiGeolocationPermissionsCallback.Companion.a((PigeonApiGeolocationPermissionsCallback) this.api, obj, reply);
                break;
            case 5:
                PigeonApiJavaScriptChannel.Companion.a((PigeonApiJavaScriptChannel) this.api, obj, reply);
                break;
            case 6:
                PigeonApiWebSettingsCompat.Companion.a((PigeonApiWebSettingsCompat) this.api, obj, reply);
                break;
            // Any index outside 0 to 6, including negative ones, lands here.
            default:
                PigeonApiWebViewFeature.Companion.a((PigeonApiWebViewFeature) this.api, obj, reply);
                break;
        }
    }
}
