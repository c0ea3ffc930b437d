package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The type of o must match the API for the index: 0 PigeonApiAndroidMessage, 1
 * PigeonApiCertificate, and so on up to 6 PigeonApiWebSettingsCompat. Index 7 and above expect
 * PigeonApiWebViewFeature. A mismatched o throws ClassCastException when a message arrives.
 */
public final class PigeonMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int n;

    public final Object o;

    public PigeonMessageHandler(Object obj, int index) {
        this.n = index;
        this.o = obj;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.n) {
            case 0:
                PigeonApiAndroidMessage.Companion.a((PigeonApiAndroidMessage) this.o, obj, reply);
                break;
            case 1:
                PigeonApiCertificate.Companion.a((PigeonApiCertificate) this.o, obj, reply);
                break;
            case 2:
                PigeonApiCustomViewCallback.Companion.a((PigeonApiCustomViewCallback) this.o, obj, reply);
                break;
            case 3:
                PigeonApiDownloadListener.Companion.a((PigeonApiDownloadListener) this.o, obj, reply);
                break;
            case 4:
                PigeonApiGeolocationPermissionsCallback.Companion.a((PigeonApiGeolocationPermissionsCallback) this.o, obj, reply);
                break;
            case 5:
                PigeonApiJavaScriptChannel.Companion.a((PigeonApiJavaScriptChannel) this.o, obj, reply);
                break;
            case 6:
                PigeonApiWebSettingsCompat.Companion.a((PigeonApiWebSettingsCompat) this.o, obj, reply);
                break;
            default:
                PigeonApiWebViewFeature.Companion.a((PigeonApiWebViewFeature) this.o, obj, reply);
                break;
        }
    }
}
