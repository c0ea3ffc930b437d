/*
 * Turns host objects into identifiers for the Flutter web-view channels and announces each new one
 * to Dart. kind() scans KINDS for the first class the value is an instance of. That index picks
 * the Dart class name in APIS, the reply handler in REPLIES and the alias routine
 * NewInstanceCallback calls with the outcome. announce() takes a new identifier from the shared
 * instance manager, appends fields() and sends the pigeon_newInstance message. Dart's reply, or an
 * immediate failure for kinds only Dart makes, ends in announced(), which logs it. KINDS, APIS and
 * REPLIES are parallel arrays of 29 entries and must stay in step.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugins.*;

import android.content.res.AssetManager;
import android.graphics.Point;
import android.net.http.*;
import android.os.Message;
import android.view.View;
import android.webkit.*;

import java.security.PrivateKey;
import java.security.cert.*;
import java.util.*;

import kotlin.jvm.functions.Function1;

/**
 * The web-view channels' codec: an instance of a known kind crosses by identifier, announced first;
 * the routine of its kind (by NewInstanceCallback's index) gets the announcement's outcome.
 */
public final class AndroidWebkitLibraryPigeonProxyApiBaseCodec extends InstanceCodec {
    /** The kinds by NewInstanceCallback index; a subclass stands before its parent. */
    public static final Class<?>[] KINDS = {WebResourceRequest.class, WebResourceResponse.class, WebResourceError.class, Point.class,
        ConsoleMessage.class, CookieManager.class, WebView.class, WebSettings.class,
        JavaScriptChannel.class, WebViewClient.class, DownloadListener.class, WebChromeClient.class,
        AssetManager.class, WebStorage.class, WebChromeClient.FileChooserParams.class, PermissionRequest.class,
        WebChromeClient.CustomViewCallback.class, View.class, GeolocationPermissions.Callback.class, HttpAuthHandler.class,
        Message.class, ClientCertRequest.class, PrivateKey.class, X509Certificate.class,
        SslErrorHandler.class, SslError.class, SslCertificate.DName.class, SslCertificate.class,
        Certificate.class};

    /**
     * Dart class names, parallel to KINDS; index 3 pairs Point with WebViewPoint and index 12
     * pairs AssetManager with FlutterAssetManager, so a name is looked up by index and never
     * derived from the Java class.
     */
    public static final String[] APIS = {"WebResourceRequest", "WebResourceResponse", "WebResourceError", "WebViewPoint", "ConsoleMessage",
        "CookieManager", "WebView", "WebSettings", "JavaScriptChannel", "WebViewClient",
        "DownloadListener", "WebChromeClient", "FlutterAssetManager", "WebStorage", "FileChooserParams",
        "PermissionRequest", "CustomViewCallback", "View", "GeolocationPermissionsCallback", "HttpAuthHandler",
        "AndroidMessage", "ClientCertRequest", "PrivateKey", "X509Certificate", "SslErrorHandler",
        "SslError", "SslCertificateDName", "SslCertificate", "Certificate"};

    /**
     * Reply handler for each kind, parallel to KINDS. Kind 0 (WebResourceRequest) holds 102, so
     * announce uses PigeonReplyHandler2 with index 2. Kind 4 (ConsoleMessage) holds 4 and uses
     * PigeonReplyHandler with index 4. Kinds 8 to 11 hold -1 and are refused without sending
     * anything.
     */
    public static final int[] REPLIES = {102, 103, 101, 124, 4, 5, 106, 104, -1, -1, -1, -1, 9, 105, 8, 13, 6, 19, 10, 11, 1, 3, 14, 125, 18, 17, 16, 15, 2};

    /**
     * Supplies both the instance manager and send(); the same manager is also handed to the
     * superclass constructor.
     */
    public final WebViewFlutterPlugin registrar;

    public AndroidWebkitLibraryPigeonProxyApiBaseCodec(WebViewFlutterPlugin registrar) {
        super(registrar.instanceManager);
        this.registrar = registrar;
    }

    @Override
    protected int kind(Object value) {
        // The first match wins, which is why subclasses stand before their parents: a WebView
        // matches index 6 before View at 17, and an X509Certificate matches 23 before Certificate
        // at 28.
        for (int kind = 0; kind < KINDS.length; kind++) {
            if (KINDS[kind].isInstance(value)) {
                return kind;
            }
        }
        // No listed class matched; null also ends here, since isInstance is false for null.
        return -1;
    }

    /**
     * Announces an instance of the kind to Dart, with its fields, under a new identifier. Dart's
     * reply comes through PigeonReplyHandler's index, or PigeonReplyHandler2's index plus 100; -1
     * marks the kinds only Dart makes, to receive their callbacks.
     */
    @Override
    protected void announce(int kind, Object instance) {
        // Built before the check, so both the -1 path and the reply handlers report through the
        // same alias routine.
        Function1 callback = new NewInstanceCallback(instance, kind);
        int reply = REPLIES[kind];
        if (reply < 0) {
            // The failure goes straight to the callback, and nothing is added to the instance
            // manager or sent.
            callback.invoke(B5.i.failure(new IllegalStateException("Only Dart creates a new " + APIS[kind])));
            return;
        }
        List<Object> args = new ArrayList<>();
        // The new identifier must be the first argument, ahead of the fields.
        args.add(registrar.instanceManager.addHostCreatedInstance(instance));
        args.addAll(fields(instance));
        // The channel name is the Dart class plus .pigeon_newInstance, for example
        // ConsoleMessage.pigeon_newInstance; a REPLIES value of 102 becomes PigeonReplyHandler2
        // index 2 once 100 is subtracted.
        registrar.send(APIS[kind] + ".pigeon_newInstance", args, reply < 100 ? new PigeonReplyHandler(reply, callback) : new PigeonReplyHandler2(reply - 100, callback));
    }

    /** What Dart learns of an instance besides its identifier. */
    public static List<Object> fields(Object value) {
        // The list order is the argument order that follows the identifier. Arrays.asList accepts
        // null elements, where List.of would throw a NullPointerException.
        if (value instanceof WebResourceRequest request) {
            return Arrays.asList(request.getUrl().toString(), request.isForMainFrame(), request.isRedirect(), request.hasGesture(),
                    request.getMethod(), request.getRequestHeaders());
        } else if (value instanceof WebResourceResponse response) {
            // Ints are widened to long here and in the branches below, so a status of 404 is sent
            // as 404L.
            return List.of((long) response.getStatusCode());
        } else if (value instanceof WebResourceError error) {
            return List.of((long) error.getErrorCode(), error.getDescription().toString());
        } else if (value instanceof Point point) {
            return List.of((long) point.x, (long) point.y);
        } else if (value instanceof ConsoleMessage message) {
            // The message level is sent as its enum constant name, for example ERROR.
            return List.of((long) message.lineNumber(), message.message(), message.messageLevel().name(), message.sourceId());
        } else if (value instanceof WebChromeClient.FileChooserParams params) {
            // The accept-type array becomes a list, and the mode int is widened to long.
            return Arrays.asList(params.isCaptureEnabled(), Arrays.asList(params.getAcceptTypes()), (long) params.getMode(), params.getFilenameHint());
        } else if (value instanceof PermissionRequest request) {
            return List.of(Arrays.asList(request.getResources()));
        } else if (value instanceof SslError error) {
            return List.of(error.getCertificate(), error.getUrl());
        }
        // Any other kind, such as WebView or CookieManager, is announced with its identifier
        // alone.
        return List.of();
    }

    /** Logs an announcement that failed. */
    public static Object announced(Object instance, B5.i result) {
        // A success passes through unchanged. A failure is wrapped so that the log names the
        // instance, and the original failure is kept as the cause.
        return Pigeon.log("Codec", result.failure == null ? result : B5.i.failure(new IllegalStateException("Announcing " + instance, result.failure)));
    }

    /**
     * One alias of announced for each NewInstanceCallback index, from s for 0 through k for 28;
     * all 29 aliases behave the same.
     */
    public static Object s(Object instance, B5.i result) { return announced(instance, result); }
    public static Object B(Object instance, B5.i result) { return announced(instance, result); }
    public static Object h(Object instance, B5.i result) { return announced(instance, result); }
    public static Object n(Object instance, B5.i result) { return announced(instance, result); }
    public static Object A(Object instance, B5.i result) { return announced(instance, result); }
    public static Object o(Object instance, B5.i result) { return announced(instance, result); }
    public static Object C(Object instance, B5.i result) { return announced(instance, result); }
    public static Object f(Object instance, B5.i result) { return announced(instance, result); }
    public static Object b(Object instance, B5.i result) { return announced(instance, result); }
    public static Object r(Object instance, B5.i result) { return announced(instance, result); }
    public static Object g(Object instance, B5.i result) { return announced(instance, result); }
    public static Object x(Object instance, B5.i result) { return announced(instance, result); }
    public static Object q(Object instance, B5.i result) { return announced(instance, result); }
    public static Object j(Object instance, B5.i result) { return announced(instance, result); }
    public static Object d(Object instance, B5.i result) { return announced(instance, result); }
    public static Object z(Object instance, B5.i result) { return announced(instance, result); }
    public static Object l(Object instance, B5.i result) { return announced(instance, result); }
    public static Object i(Object instance, B5.i result) { return announced(instance, result); }
    public static Object e(Object instance, B5.i result) { return announced(instance, result); }
    public static Object m(Object instance, B5.i result) { return announced(instance, result); }
    public static Object y(Object instance, B5.i result) { return announced(instance, result); }
    public static Object t(Object instance, B5.i result) { return announced(instance, result); }
    public static Object c(Object instance, B5.i result) { return announced(instance, result); }
    public static Object a(Object instance, B5.i result) { return announced(instance, result); }
    public static Object v(Object instance, B5.i result) { return announced(instance, result); }
    public static Object w(Object instance, B5.i result) { return announced(instance, result); }
    public static Object u(Object instance, B5.i result) { return announced(instance, result); }
    public static Object p(Object instance, B5.i result) { return announced(instance, result); }
    public static Object k(Object instance, B5.i result) { return announced(instance, result); }
}
