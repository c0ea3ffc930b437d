package io.flutter.plugins.webviewflutter;

import android.view.*;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets of a view whose listener is ViewInsetsListener.
 */
public final class ViewProxyApi {
    /** None: the view applies no window insets. */
    public static WindowInsetsCompat insetsToZero(View view, WindowInsetsCompat windowInsets) {
        return new WindowInsetsCompat(WindowInsets.CONSUMED);
    }
}
