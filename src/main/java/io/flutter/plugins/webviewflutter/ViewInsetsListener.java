package io.flutter.plugins.webviewflutter;

import F0.C0_2;
import F0.w_2;

import android.view.View;

/**
 * Insets listener that hands each view and its insets to ViewProxyApi.c and returns its result.
 */
public final class ViewInsetsListener implements w_2 {
    @Override
    public final C0_2 d(View view, C0_2 windowInsets) {
        return ViewProxyApi.c(view, windowInsets);
    }
}
