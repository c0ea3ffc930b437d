/*
 * Implements UrlLauncherApi with Android intents. canLaunchUrl asks the IntentResolver whether any
 * activity would take a VIEW intent for the URL. launchUrl starts that intent with the headers
 * attached. openUrlInApp starts WebViewActivity with the URL, settings and headers as extras.
 * closeWebView later broadcasts ACTION_CLOSE, and a running WebViewActivity finishes when it
 * receives it.
 */
package io.flutter.plugins.urllauncher;

import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.Map;

/**
 * Launches URLs through Android's activities: another app's for a plain launch, the app's own
 * WebViewActivity for one opened inside the app.
 */
public final class UrlLauncher implements UrlLauncherApi {
    public final Context context;

    /**
     * In the plugin this is a UrlLauncherHandler holding the context, which calls
     * getHandlerComponentName below.
     */
    public final IntentResolver intentResolver;

    public UrlLauncher(Context context, IntentResolver intentResolver) {
        this.context = context;
        this.intentResolver = intentResolver;
    }

    /** Names the activity that would handle an intent. */
    public interface IntentResolver {
        String getHandlerComponentName(Intent intent);
    }

    /** The component of the activity that would handle the intent, or null where none would. */
    public static String getHandlerComponentName(Context context, Intent intent) {
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        // toShortString gives the form {package/class}.
        return componentName == null ? null : componentName.toShortString();
    }

    /**
     * Copies each header into a Bundle under its own name. No headers give an empty Bundle, which
     * receivers still find under EXTRA_HEADERS.
     */
    static Bundle bundle(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        return bundle;
    }

    /** Starts the intent; false where no activity handles it. */
    boolean start(Intent intent) {
        try {
            // NEW_TASK is needed because the context may not be an activity; the plugin passes the
            // application context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean canLaunchUrl(String url) {
        return intentResolver.getHandlerComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse(url))) != null;
    }

    @Override
    public boolean launchUrl(String url, Map<String, String> headers) {
        // No resolver check here: a URL that no activity handles makes start return false.
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Browser.EXTRA_HEADERS, bundle(headers)));
    }

    @Override
    public boolean openUrlInApp(String url, boolean enableJavaScript, boolean enableDomStorage, Map<String, String> headers) {
        return start(new Intent(context, WebViewActivity.class).putExtra(WebViewActivity.URL_EXTRA, url)
                .putExtra(WebViewActivity.ENABLE_JS_EXTRA, enableJavaScript)
                .putExtra(WebViewActivity.ENABLE_DOM_EXTRA, enableDomStorage)
                .putExtra(Browser.EXTRA_HEADERS, bundle(headers)));
    }

    @Override
    public boolean supportsCustomTabs() {
        return !context.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0).isEmpty();
    }

    @Override
    public void closeWebView() {
        // setPackage keeps the broadcast inside this app, matching WebViewActivity's non-exported
        // receiver.
        context.sendBroadcast(new Intent(WebViewActivity.ACTION_CLOSE).setPackage(context.getPackageName()));
    }
}
