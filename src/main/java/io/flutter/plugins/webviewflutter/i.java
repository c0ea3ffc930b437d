package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * The type of o must match the API for the index: 0 PigeonApiAndroidMessage, 1
 * PigeonApiCertificate, and so on up to 6 PigeonApiWebSettingsCompat. Index 7 and above expect
 * PigeonApiWebViewFeature. A mismatched o throws ClassCastException when a message arrives.
 */
public final class i implements BasicMessageChannel.MessageHandler {

    public final int n;

    public final Object o;

    public i(Object obj, int index) {
        this.n = index;
        this.o = obj;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.n) {
            case 0:
                ((PigeonApiAndroidMessage.Companion) null).a((PigeonApiAndroidMessage) this.o, obj, reply);
                break;
            case 1:
                ((PigeonApiCertificate.Companion) null).a((PigeonApiCertificate) this.o, obj, reply);
                break;
            case 2:
                ((PigeonApiCustomViewCallback.Companion) null).a((PigeonApiCustomViewCallback) this.o, obj, reply);
                break;
            case 3:
                ((PigeonApiDownloadListener.Companion) null).a((PigeonApiDownloadListener) this.o, obj, reply);
                break;
            case 4:
                ((PigeonApiGeolocationPermissionsCallback.Companion) null).a((PigeonApiGeolocationPermissionsCallback) this.o, obj, reply);
                break;
            case 5:
                ((PigeonApiJavaScriptChannel.Companion) null).a((PigeonApiJavaScriptChannel) this.o, obj, reply);
                break;
            case 6:
                ((PigeonApiWebSettingsCompat.Companion) null).a((PigeonApiWebSettingsCompat) this.o, obj, reply);
                break;
            default:
                ((PigeonApiWebViewFeature.Companion) null).a((PigeonApiWebViewFeature) this.o, obj, reply);
                break;
        }
    }
}
