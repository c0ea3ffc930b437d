package io.flutter.plugins.webviewflutter;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener that hands each view and its insets to ViewProxyApi.insetsToZero and returns its
 * result.
 */
public final class ViewInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return ViewProxyApi.insetsToZero(view, windowInsets);
    }
}
