package io.flutter.plugins.webviewflutter;

import F0.C0_2;

import android.view.*;

/**
 * The insets of a view whose listener is ViewInsetsListener.
 */
public final class ViewProxyApi {
    /** None: the view applies no window insets. */
    public static C0_2 c(View view, C0_2 windowInsets) {
        return new C0_2(WindowInsets.CONSUMED);
    }
}
