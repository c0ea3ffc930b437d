/*
 * Receives the answer to one outgoing Dart call and routes it to a static reply routine picked by
 * index, together with the callback stored at send time. Each handler is built with its callback
 * and handed to the channel, and its reply method runs when Dart's answer arrives. Instances share
 * no state, and both fields are final.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Reply adapter that passes the raw channel answer and the stored callback to a per-API routine
 * chosen by index. Indexes 0 to 19 each cover one API. Indexes 20 to 28 and the default all belong
 * to PigeonApiWebChromeClient, which has several reply routines.
 */
public final class PigeonReplyHandler implements BasicMessageChannel.Reply {

    /**
     * Set by the sender to name the API whose reply routine will interpret the answer; each value
     * from 0 to 28 selects its own case.
     */
    public final int methodIndex;

    /**
     * Not invoked here; it goes unchanged, with the raw answer, to the routine for methodIndex.
     */
    public final Function1 callback;

    public PigeonReplyHandler(int index, Function1 callback) {
        this.methodIndex = index;
        this.callback = callback;
    }

    @Override
    public final void reply(Object obj) {
        switch (this.methodIndex) {
            case 0:
                // Index 0 alone is the instance manager's API. Indexes 1 to 19 follow the per-type
                // API classes in alphabetical order, from AndroidMessage to View.
                AndroidWebkitLibraryPigeonInstanceManagerApi.a(this.callback, obj);
                break;
            case 1:
                PigeonApiAndroidMessage.a(this.callback, obj);
                break;
            case 2:
                PigeonApiCertificate.a(this.callback, obj);
                break;
            case 3:
                PigeonApiClientCertRequest.a(this.callback, obj);
                break;
            case 4:
                PigeonApiConsoleMessage.a(this.callback, obj);
                break;
            case 5:
                PigeonApiCookieManager.a(this.callback, obj);
                break;
            case 6:
                PigeonApiCustomViewCallback.a(this.callback, obj);
                break;
            case 7:
                PigeonApiDownloadListener.a(this.callback, obj);
                break;
            case 8:
                PigeonApiFileChooserParams.a(this.callback, obj);
                break;
            case 9:
                PigeonApiFlutterAssetManager.a(this.callback, obj);
                break;
            case 10:
                PigeonApiGeolocationPermissionsCallback.a(this.callback, obj);
                break;
            case 11:
                PigeonApiHttpAuthHandler.a(this.callback, obj);
                break;
            case 12:
                PigeonApiJavaScriptChannel.a(this.callback, obj);
                break;
            case 13:
                PigeonApiPermissionRequest.a(this.callback, obj);
                break;
            case 14:
                PigeonApiPrivateKey.a(this.callback, obj);
                break;
            case 15:
                PigeonApiSslCertificate.a(this.callback, obj);
                break;
            case 16:
                PigeonApiSslCertificateDName.a(this.callback, obj);
                break;
            case 17:
                PigeonApiSslError.a(this.callback, obj);
                break;
            case 18:
                PigeonApiSslErrorHandler.a(this.callback, obj);
                break;
            case 19:
                PigeonApiView.a(this.callback, obj);
                break;
            case 20:
                // From here the routine letters do not follow the index: 20 goes to j, 21 to a and
                // 22 to g. Matching an index to a WebChromeClient reply therefore means reading
                // these cases rather than counting.
                PigeonApiWebChromeClient.j(this.callback, obj);
                break;
            case 21:
                PigeonApiWebChromeClient.a(this.callback, obj);
                break;
            case 22:
                PigeonApiWebChromeClient.g(this.callback, obj);
                break;
            case 23:
                PigeonApiWebChromeClient.e(this.callback, obj);
                break;
            case 24:
                PigeonApiWebChromeClient.c(this.callback, obj);
                break;
            case 25:
                PigeonApiWebChromeClient.h(this.callback, obj);
                break;
            case 26:
                PigeonApiWebChromeClient.b(this.callback, obj);
                break;
            case 27:
                PigeonApiWebChromeClient.k(this.callback, obj);
                break;
            case 28:
                PigeonApiWebChromeClient.f(this.callback, obj);
                break;
            default:
                // Catches 29 and every other unlisted value, including negative ones, so an
                // unexpected index still reaches a WebChromeClient routine.
                PigeonApiWebChromeClient.d(this.callback, obj);
                break;
        }
    }
}
