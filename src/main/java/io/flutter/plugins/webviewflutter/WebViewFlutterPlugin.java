package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.log;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.List;
import java.util.function.IntFunction;

/**
 * The web-view plug-in. On attach it sets up the instance manager, the codec and every API; each
 * API reaches the messenger, the codec and the instance manager through it.
 */
public final class WebViewFlutterPlugin implements FlutterPlugin {
    public static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";

    public Context context;

    public BinaryMessenger messenger;

    public AndroidWebkitLibraryPigeonInstanceManager instanceManager;

    public AndroidWebkitLibraryPigeonProxyApiBaseCodec codec;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        AndroidWebkitLibraryPigeonInstanceManagerApi managerApi = new AndroidWebkitLibraryPigeonInstanceManagerApi(messenger);
        // A Java-made instance that Dart let go of and Java collected is removed on Dart's side too.
        instanceManager = new AndroidWebkitLibraryPigeonInstanceManager(
                identifier -> { managerApi.removeStrongReference((Long) identifier, result -> log("InstanceManager", (B5.i) result)); return null; });
        codec = new AndroidWebkitLibraryPigeonProxyApiBaseCodec(this);
        AndroidWebkitLibraryPigeonInstanceManagerApi.setUp(messenger, instanceManager);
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

    /** Registers handler(index) for each routine, each on its own channel of the API. */
    public void register(String api, String[] routines, IntFunction<BasicMessageChannel.MessageHandler> handler) {
        for (int index = 0; index < routines.length; index++) {
            new BasicMessageChannel<>(messenger, PREFIX + api + "." + routines[index], codec).setMessageHandler(handler.apply(index));
        }
    }

    /** Calls Dart on one API's channel. */
    public void send(String channel, List<Object> args, BasicMessageChannel.Reply reply) {
        new BasicMessageChannel<>(messenger, PREFIX + channel, codec).send(args, reply);
    }
}
