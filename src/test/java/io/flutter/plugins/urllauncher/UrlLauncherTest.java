/*
 * Tests the URL launcher API under Robolectric. It launches only where some activity resolves the
 * URL, opens a URL in the plug-in's own WebViewActivity and closes it, and reports custom-tab
 * support once a service answers the custom tabs action.
 */
package io.flutter.plugins.urllauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.provider.Browser;

import io.flutter.plugins.DartSide;

import java.util.Map;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class UrlLauncherTest {
    Application app;

    DartSide dart;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        dart = new DartSide("dev.flutter.pigeon.url_launcher.UrlLauncherApi.");
        // Starting an intent that no activity handles throws, as on a device.
        shadowOf(app).checkActivities(true);
    }

    Object call(String routine, Object... args) {
        return dart.call(routine, args);
    }

    /**
     * Registers a browser-like activity whose filter matches ACTION_VIEW, the default category and
     * https, so https URLs resolve to it.
     */
    void addBrowser() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void launchesOnlyWhereAnActivityHandlesTheUrl() throws Exception {
        // With nothing to handle the URL, both the check and the launch answer false instead of
        // failing.
        assertEquals(false, call("canLaunchUrl", "https://example.com"));
        assertEquals(false, call("launchUrl", "https://example.com", Map.of()));
        addBrowser();
        assertEquals(true, call("canLaunchUrl", "https://example.com"));
        // The headers go into the started intent as the Browser.EXTRA_HEADERS bundle.
        assertEquals(true, call("launchUrl", "https://example.com", Map.of("Key", "Value")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com", started.getDataString());
        assertEquals("Value", started.getBundleExtra(Browser.EXTRA_HEADERS).getString("Key"));
    }

    @Test
    public void opensInTheAppAndClosesIt() {
        // As the manifest declares it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, WebViewActivity.class));
        assertEquals(true, call("openUrlInApp", "https://example.com", true, false, Map.of("Key", "Value")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the intent the plug-in started, so it reads the URL and
        // headers from that intent.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("https://example.com", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(Map.of("Key", "Value"), shadowOf(activity.webView).getLastAdditionalHttpHeaders());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        call("closeWebView");
        // isFinishing is checked only after the main looper has run its pending work.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customTabsAreThereWhereABrowserOffersThem() {
        // No service handles the custom tabs action yet.
        assertEquals(false, call("supportsCustomTabs"));
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.browser";
        service.serviceInfo.name = "Tabs";
        // A ResolveInfo with service info now answers the custom tabs service action, and that is
        // enough for support.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService"), service);
        assertEquals(true, call("supportsCustomTabs"));
    }
}
