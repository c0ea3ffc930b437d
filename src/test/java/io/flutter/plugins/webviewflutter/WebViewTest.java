/*
 * Runs the WebView plugin under Robolectric against a DartSide object that plays the Dart end of
 * its message channels. start builds that side, takes the plugin from the engine and gives every
 * API's pigeon_newInstance channel a listener, so Java-made objects can be announced to Dart. Each
 * test sends messages by short channel name and refers to objects by Ref identifier. It then
 * checks two things: the argument lists Dart received, read through sent, and what the real
 * Android objects, their Robolectric shadows or hand-made handlers recorded. The plugin's instance
 * manager is the state shared between both sides, and java reads from it.
 */
package io.flutter.plugins.webviewflutter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.net.http.*;
import android.os.Looper;
import android.view.WindowInsets;
import android.webkit.*;

import io.flutter.plugins.DartSide;
import io.flutter.plugins.DartSide.Ref;

import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * DartSide is built with this prefix, and the tests then name channels without it, as
     * "WebView.loadUrl".
     */
    static final String P = WebViewFlutterPlugin.PREFIX;

    DartSide dart;

    WebViewFlutterPlugin plugin;

    @Before
    public void start() {
        dart = new DartSide(P);
        // The plugin is taken as the third attached plugin, so this cast depends on the order in
        // which the engine attaches them.
        plugin = (WebViewFlutterPlugin) dart.engine.plugins.attached.get(2);
        // A null answer on each API's pigeon_newInstance lets announcements of Java-made objects
        // reach Dart. Their arguments, identifier first and then fields, stay readable through
        // sent.
        for (String api : AndroidWebkitLibraryPigeonProxyApiBaseCodec.APIS) {
            dart.listen(null, api + ".pigeon_newInstance");
        }
    }

    Object call(String channel, Object... args) {
        return dart.call(channel, args);
    }

    List<Object> sent(String channel) {
        return dart.sent(channel);
    }

    <T> T java(long id) {
        // The unchecked cast takes whatever type the caller assigns to. An unknown or released
        // identifier gives null, which the tests rely on after clear and after garbage collection.
        return (T) plugin.instanceManager.getInstance(id);
    }

    @Test
    public void objectsCrossByIdentifier() {
        // Dart picks identifier 1 for the objects it makes. Objects Java makes get identifiers
        // from the manager, 65536 here.
        call("WebView.pigeon_defaultConstructor", 1);
        WebView webView = java(1);
        // A Java-made object is announced once, then sent as its identifier.
        assertEquals(new Ref(65536), call("WebView.settings", new Ref(1)));
        // The second call gets the same Ref, and the check below shows only one newInstance
        // message was sent for both calls.
        assertEquals(new Ref(65536), call("WebView.settings", new Ref(1)));
        assertEquals(List.of(List.of("WebSettings.pigeon_newInstance", List.of(65536L))), dart.toDart);

        // Dropping the strong reference keeps the settings reachable by identifier while the
        // WebView still holds them.
        call("PigeonInternalInstanceManager.removeStrongReference", 65536L);
        assertTrue(!plugin.instanceManager.strongInstances.containsKey(65536L));
        assertSame(webView.getSettings(), java(65536));
        // After clear, even Dart-made instances are gone, so any later call naming identifier 1
        // fails.
        call("PigeonInternalInstanceManager.clear");
        assertNull(java(1));
        // An unknown identifier answers an error.
        assertEquals("NullPointerException", dart.reply("WebView.loadUrl", new Ref(1), "https://a.test", Map.of()).get(0));
    }

    @Test
    public void anInstanceJavaCollectedIsRemovedOnDartsSide() {
        dart.listen(null, "PigeonInternalInstanceManager.removeStrongReference");
        call("WebView.pigeon_defaultConstructor", 1);
        // The scroll position is a fresh Java-made object, so once its strong reference is dropped
        // nothing else keeps it alive.
        Ref point = (Ref) call("View.getScrollPosition", new Ref(1));
        call("PigeonInternalInstanceManager.removeStrongReference", point.id());
        // System.gc is only a request, so the loop tries up to 50 times. releaseCollected then
        // tells Dart which identifiers were collected.
        for (int tries = 0; tries < 50 && sent("PigeonInternalInstanceManager.removeStrongReference") == null; tries++) {
            System.gc();
            plugin.instanceManager.releaseCollected();
        }
        assertEquals(List.of(point.id()), sent("PigeonInternalInstanceManager.removeStrongReference"));
        assertNull(java(point.id()));
    }

    @Test
    public void drivesAWebView() {
        dart.listen(null, "WebView.onScrollChanged");
        call("WebView.pigeon_defaultConstructor", 1);
        WebView webView = java(1);
        call("WebView.loadUrl", new Ref(1), "https://a.test", Map.of("K", "V"));
        assertEquals(Map.of("K", "V"), shadowOf(webView).getLastAdditionalHttpHeaders());
        // The pages the WebView visited.
        shadowOf(webView).pushEntryToHistory("https://a.test");
        shadowOf(webView).pushEntryToHistory("https://c.test");
        call("WebView.goBack", new Ref(1));
        assertEquals(true, call("WebView.canGoForward", new Ref(1)));
        assertEquals("https://a.test", call("WebView.getUrl", new Ref(1)));
        call("WebView.loadData", new Ref(1), "<p>x</p>", "text/html", null);
        assertEquals("<p>x</p>", shadowOf(webView).getLastLoadData().data);
        call("WebView.loadDataWithBaseUrl", new Ref(1), "https://b.test", "<p>y</p>", "text/html", null, null);
        assertEquals("https://b.test", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);

        Ref settings = (Ref) call("WebView.settings", new Ref(1));
        call("WebSettings.setJavaScriptEnabled", settings, true);
        call("WebSettings.setUserAgentString", settings, "agent");
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("agent", call("WebSettings.getUserAgentString", settings));

        // JavaScript's result comes back as the reply, once the WebView hands it over.
        List<Object> answer = dart.send("WebView.evaluateJavascript", new Ref(1), "1 + 1");
        assertEquals("1 + 1", shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        assertEquals(List.of(List.of("2")), answer);

        call("View.scrollTo", new Ref(1), 10, 20);
        // Arguments are the WebView, the new x and y, and the old x and y, which are 0 because the
        // view had not scrolled.
        assertEquals(List.of(new Ref(1), 10L, 20L, 0L, 0L), sent("WebView.onScrollChanged"));
        Ref point = (Ref) call("View.getScrollPosition", new Ref(1));
        // A point is announced with its identifier followed by x 10 and y 20, matching the scroll
        // above.
        assertEquals(List.of(point.id(), 10L, 20L), sent("WebViewPoint.pigeon_newInstance"));
        call("View.setInsetListenerToSetInsetsToZero", new Ref(1));
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // The listener set above turns the incoming top inset of 2 into 0.
        assertEquals(0, webView.dispatchApplyWindowInsets(insets).getSystemWindowInsetTop());
    }

    @Test
    public void cookiesStorageAndAssets() {
        call("WebView.pigeon_defaultConstructor", 1);
        Ref cookies = (Ref) call("CookieManager.instance");
        call("CookieManager.setCookie", cookies, "https://a.test", "k=v");
        assertEquals("k=v", call("CookieManager.getCookie", cookies, "https://a.test"));
        call("CookieManager.setAcceptThirdPartyCookies", cookies, new Ref(1), true);
        // The cookie stored above is gone afterwards, so getCookie answers null.
        assertEquals(true, call("CookieManager.removeAllCookies", cookies));
        assertNull(call("CookieManager.getCookie", cookies, "https://a.test"));

        call("WebStorage.deleteAllData", call("WebStorage.instance"));
        Ref assets = (Ref) call("FlutterAssetManager.instance");
        assertEquals("flutter_assets/logo.png", call("FlutterAssetManager.getAssetFilePathByName", assets, "logo.png"));
        // Listing the asset root is only checked not to throw.
        call("FlutterAssetManager.list", assets, "");
    }

    /** Dart makes a WebView (1) with WebViewClient 2 and WebChromeClient 3, and listens to the callbacks. */
    WebView webViewWithClients(String... callbacks) {
        call("WebView.pigeon_defaultConstructor", 1);
        call("WebViewClient.pigeon_defaultConstructor", 2);
        call("WebChromeClient.pigeon_defaultConstructor", 3);
        call("WebView.setWebViewClient", new Ref(1), new Ref(2));
        call("WebView.setWebChromeClient", new Ref(1), new Ref(3));
        for (String callback : callbacks) {
            dart.listen(null, callback);
        }
        return java(1);
    }

    /** What Dart's answer did to an Android object. */
    final List<String> done = new ArrayList<>();

    @Test
    public void webViewClientEventsReachDartAndItsAnswersReachAndroid() {
        List<String> callbacks = new ArrayList<>();
        // Every callback the client can send gets a listener; one with none could not be answered.
        for (String callback : PigeonApiWebViewClient.CALLBACKS) {
            callbacks.add("WebViewClient." + callback);
        }
        WebView webView = webViewWithClients(callbacks.toArray(new String[0]));
        WebViewClient client = java(2);

        // Page start and finish reach Dart once Android's callback has returned.
        client.onPageStarted(webView, "https://a.test", null);
        client.onPageFinished(webView, "https://a.test");
        // Nothing is sent yet, because the events are posted to the main looper; idling it
        // delivers both.
        assertNull(sent("WebViewClient.onPageStarted"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new Ref(2), new Ref(1), "https://a.test"), sent("WebViewClient.onPageStarted"));
        assertEquals(List.of(new Ref(2), new Ref(1), "https://a.test"), sent("WebViewClient.onPageFinished"));

        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://b.test"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // With no synchronous value set, loading is not overridden. requestLoading's arguments are
        // client, WebView and request, so index 2 is the request.
        assertTrue(!client.shouldOverrideUrlLoading(webView, request));
        Ref sentRequest = (Ref) sent("WebViewClient.requestLoading").get(2);
        // The request is announced as identifier, URL, main frame, redirect, gesture, method and
        // headers, read from the anonymous request above.
        assertEquals(List.of(sentRequest.id(), "https://b.test", true, false, true, "GET", Map.of()), sent("WebResourceRequest.pigeon_newInstance"));
        call("WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading", new Ref(2), true);
        // The synchronous value set through Dart also governs the String overload.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://c.test"));

        client.onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
            public void proceed(String user, String password) { done.add("proceed " + user + " " + password); }
        }, "a.test", "realm");
        // The handler Dart gets is the third argument; proceeding through it calls the Android
        // handler with Dart's user and password.
        Ref auth = (Ref) sent("WebViewClient.onReceivedHttpAuthRequest").get(2);
        call("HttpAuthHandler.proceed", auth, "me", "secret");

        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("CN=site", "CN=issuer", "20200101000000Z", "20300101000000Z"), "https://d.test");
        client.onReceivedSslError(webView, new SslErrorHandler() {
            public void cancel() { done.add("ssl cancel"); }
        }, error);
        // The error is announced with the certificate's Ref at index 1 and the URL at index 2.
        List<Object> sslError = sent("SslError.pigeon_newInstance");
        assertEquals("https://d.test", sslError.get(2));
        // The certificate inside the error was announced before it.
        assertSame(error.getCertificate(), java(((Ref) sslError.get(1)).id()));
        // Resolves a chain of two calls: the certificate's issued-to name, then its common name,
        // giving "site" from "CN=site".
        assertEquals("site", call("SslCertificateDName.getCName", call("SslCertificate.getIssuedTo", sslError.get(1))));
        call("SslErrorHandler.cancel", sent("WebViewClient.onReceivedSslError").get(2));

        client.onReceivedClientCertRequest(webView, new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "e.test"; }
            public int getPort() { return 443; }
            public void proceed(PrivateKey key, X509Certificate[] chain) { }
            public void ignore() { done.add("cert ignore"); }
            public void cancel() { }
        });
        call("ClientCertRequest.ignore", sent("WebViewClient.onReceivedClientCertRequest").get(2));
        // The order shows each of Dart's answers reached its handler in the order the events were
        // raised.
        assertEquals(List.of("proceed me secret", "ssl cancel", "cert ignore"), done);
    }

    @Test
    public void webChromeClientEventsReachDartAndItsAnswersReachAndroid() {
        WebView webView = webViewWithClients("WebChromeClient.onProgressChanged", "WebChromeClient.onConsoleMessage",
                "WebChromeClient.onPermissionRequest", "DownloadListener.onDownloadStart", "JavaScriptChannel.postMessage");
        // Unlike the null listeners, these give fixed answers: false to a confirm, "typed" to a
        // prompt and one path to the file chooser.
        dart.listen(false, "WebChromeClient.onJsConfirm");
        dart.listen("typed", "WebChromeClient.onJsPrompt");
        dart.listen(List.of("file:///a.txt"), "WebChromeClient.onShowFileChooser");
        WebChromeClient client = java(3);

        client.onProgressChanged(webView, 50);
        assertEquals(List.of(new Ref(3), new Ref(1), 50L), sent("WebChromeClient.onProgressChanged"));
        client.onConsoleMessage(new ConsoleMessage("boom", "app.js", 7, ConsoleMessage.MessageLevel.ERROR));
        assertEquals(List.of(7L, "boom", "ERROR", "app.js"), sent("ConsoleMessage.pigeon_newInstance").subList(1, 5));

        // A dialog waits for Dart's answer only where Dart handles it.
        JsResult confirm = new JsResult(result -> { });
        // Before the synchronous value is set, the client tells Android it does not handle the
        // dialog.
        assertTrue(!client.onJsConfirm(webView, "https://a.test", "sure?", confirm));
        call("WebChromeClient.setSynchronousReturnValueForOnJsConfirm", new Ref(3), true);
        call("WebChromeClient.setSynchronousReturnValueForOnJsPrompt", new Ref(3), true);
        assertTrue(client.onJsConfirm(webView, "https://a.test", "sure?", confirm));
        // Dart's false answer cancels the confirm dialog.
        assertTrue(shadowOf(confirm).wasCancelled());
        JsPromptResult prompt = new JsPromptResult(result -> done.add(((JsPromptResult) result).getStringResult()));
        // Dart's "typed" answer confirms the prompt with that string, which the prompt's callback
        // records in done.
        assertTrue(client.onJsPrompt(webView, "https://a.test", "name?", "", prompt));

        call("WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", new Ref(3), true);
        Uri[][] chosen = new Uri[1][];
        // Dart's list of path strings is parsed into Uris and handed to the chooser's callback.
        assertTrue(client.onShowFileChooser(webView, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"text/plain"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        }));
        assertEquals(Uri.parse("file:///a.txt"), chosen[0][0]);

        client.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return null; }
            public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { done.add("grant " + Arrays.asList(resources)); }
            public void deny() { }
        });
        // onPermissionRequest has no WebView argument, so the request is at index 1.
        call("PermissionRequest.grant", sent("WebChromeClient.onPermissionRequest").get(1), List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE));

        call("DownloadListener.pigeon_defaultConstructor", 4);
        call("WebView.setDownloadListener", new Ref(1), new Ref(4));
        ((DownloadListener) java(4)).onDownloadStart("https://a.test/f.zip", "agent", "attachment", "application/zip", 10);
        assertEquals(List.of(new Ref(4), "https://a.test/f.zip", "agent", "attachment", "application/zip", 10L), sent("DownloadListener.onDownloadStart"));
        call("JavaScriptChannel.pigeon_defaultConstructor", 5, "Bridge");
        call("WebView.addJavaScriptChannel", new Ref(1), new Ref(5));
        ((JavaScriptChannel) shadowOf(webView).getJavascriptInterface("Bridge")).postMessage("hi");
        // postMessage is posted to the main looper, so Dart sees nothing until it is idled.
        assertNull(sent("JavaScriptChannel.postMessage"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new Ref(5), "hi"), sent("JavaScriptChannel.postMessage"));
        // done holds the prompt's string first, then the grant with the single resource Dart
        // passed.
        assertEquals(List.of("typed", "grant [" + PermissionRequest.RESOURCE_VIDEO_CAPTURE + "]"), done);
    }

    @Test
    public void aGrantArrayBecomesAPermissionResult() {
        List<Object> results = new ArrayList<>();
        Function1 callback = result -> results.add(result);
        // The expected table: [0,0] gives GRANTED, [0,-1] gives UPGRADE_TO_FINE and [-1,0] gives
        // DENIED. With the third argument false, [0,-1] gives DENIED.
        new FileChooserOrPermissionCallback(new r5.e_2(), callback, true).invoke(new int[] {0, 0});
        new FileChooserOrPermissionCallback(new r5.e_2(), callback, true).invoke(new int[] {0, -1});
        new FileChooserOrPermissionCallback(new r5.e_2(), callback, true).invoke(new int[] {-1, 0});
        new FileChooserOrPermissionCallback(new r5.e_2(), callback, false).invoke(new int[] {0, -1});
        assertEquals(List.of(r5.b_2.GRANTED, r5.b_2.UPGRADE_TO_FINE, r5.b_2.DENIED, r5.b_2.DENIED), results);
    }
}
