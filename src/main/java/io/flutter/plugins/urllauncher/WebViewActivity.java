/*
 * Displays one URL in a WebView, configured from the extras that UrlLauncher.openUrlInApp puts on
 * its intent. It finishes when ACTION_CLOSE arrives. The receiver registered in onCreate is
 * unregistered in onDestroy, so the two must stay paired.
 */
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.provider.Browser;
import android.webkit.*;

import java.util.*;

/**
 * Shows a URL opened inside the app, until UrlLauncher.closeWebView broadcasts ACTION_CLOSE.
 */
public final class WebViewActivity extends Activity {
    public static final String ACTION_CLOSE = "io.flutter.plugins.urllauncher.CLOSE";

    /**
     * These extra names must match what openUrlInApp puts on the intent; an absent flag reads as
     * false.
     */
    public static final String URL_EXTRA = "url";

    public static final String ENABLE_JS_EXTRA = "enableJavaScript";

    public static final String ENABLE_DOM_EXTRA = "enableDomStorage";

    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(intent.getBooleanExtra(ENABLE_JS_EXTRA, false));
        webView.getSettings().setDomStorageEnabled(intent.getBooleanExtra(ENABLE_DOM_EXTRA, false));
        // Links followed on the page stay in this view.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Map<String, String> headers = new HashMap<>();
        Bundle bundle = intent.getBundleExtra(Browser.EXTRA_HEADERS);
        // openUrlInApp always adds this bundle, empty when there are no headers. Each entry
        // becomes a request header for the first load.
        for (String key : bundle.keySet()) {
            headers.put(key, bundle.getString(key));
        }
        webView.loadUrl(intent.getStringExtra(URL_EXTRA), headers);
        // RECEIVER_NOT_EXPORTED lets only this app's broadcasts, such as closeWebView's, finish
        // the activity.
        registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
