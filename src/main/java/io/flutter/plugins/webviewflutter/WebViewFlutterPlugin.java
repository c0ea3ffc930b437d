/*
 * Registers the Android WebView host APIs with the engine when the plug-in attaches. The plug-in
 * object is the one registrar they all share. It holds the application context, the binary
 * messenger and codec inherited from Pigeon, and the instance manager, and it is passed to each
 * API's setUp. Those fields are filled first, so every API set up afterwards finds them in place.
 */
package io.flutter.plugins.webviewflutter;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugins.Pigeon;

/**
 * The web-view plug-in. On attach it sets up the instance manager, the codec and every API; each
 * API reaches the messenger, the codec and the instance manager through it.
 */
public final class WebViewFlutterPlugin extends Pigeon implements FlutterPlugin {
    /**
     * Channel-name prefix handed to the Pigeon base. A host channel is this prefix followed by the
     * API and method, for example WebView.pigeon_defaultConstructor.
     */
    public static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";

    /**
     * Read by WebViewProxyApi when it builds a WebView, so it stays null until onAttachedToEngine
     * has run.
     */
    public Context context;

    public AndroidWebkitLibraryPigeonInstanceManager instanceManager;

    public WebViewFlutterPlugin() {
        super(PREFIX);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        // Runs after the messenger is assigned, and is stored before the codec and the APIs are
        // created from this plug-in.
        instanceManager = AndroidWebkitLibraryPigeonInstanceManagerApi.setUp(this);
        codec = new AndroidWebkitLibraryPigeonProxyApiBaseCodec(this);
        // WebView is the only API given a subclass here, and that subclass's constructor makes the
        // scroll-reporting WebView. The others use the Pigeon base classes, some of them given the
        // plug-in as registrar.
        PigeonApiWebView.setUp(this, new WebViewProxyApi(this));
        PigeonApiWebSettings.setUp(this, new PigeonApiWebSettings());
        PigeonApiView.setUp(this, new PigeonApiView());
        PigeonApiWebViewClient.setUp(this, new PigeonApiWebViewClient(this));
        PigeonApiWebChromeClient.setUp(this, new PigeonApiWebChromeClient(this));
        PigeonApiCookieManager.setUp(this, new PigeonApiCookieManager());
        PigeonApiWebStorage.setUp(this, new PigeonApiWebStorage());
        PigeonApiFlutterAssetManager.setUp(this, new PigeonApiFlutterAssetManager(this));
        PigeonApiHttpAuthHandler.setUp(this, new PigeonApiHttpAuthHandler());
        PigeonApiSslErrorHandler.setUp(this, new PigeonApiSslErrorHandler());
        PigeonApiSslError.setUp(this, new PigeonApiSslError());
        PigeonApiSslCertificate.setUp(this, new PigeonApiSslCertificate());
        PigeonApiSslCertificateDName.setUp(this, new PigeonApiSslCertificateDName());
        PigeonApiClientCertRequest.setUp(this, new PigeonApiClientCertRequest());
        PigeonApiPermissionRequest.setUp(this, new PigeonApiPermissionRequest());
        PigeonApiDownloadListener.setUp(this, new PigeonApiDownloadListener(this));
        PigeonApiJavaScriptChannel.setUp(this, new PigeonApiJavaScriptChannel(this));
        PigeonApiAndroidMessage.setUp(this, new PigeonApiAndroidMessage());
        PigeonApiCertificate.setUp(this, new PigeonApiCertificate());
        PigeonApiCustomViewCallback.setUp(this, new PigeonApiCustomViewCallback());
        PigeonApiGeolocationPermissionsCallback.setUp(this, new PigeonApiGeolocationPermissionsCallback());
        PigeonApiWebSettingsCompat.setUp(this, new PigeonApiWebSettingsCompat());
        PigeonApiWebViewFeature.setUp(this, new PigeonApiWebViewFeature());
    }
}
