// Stand-in for androidx.core's ViewCompat (Google's repository is not reachable here).
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /** Sets the listener on the view. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.onApplyWindowInsets(target, new WindowInsetsCompat(insets)).insets);
    }
}
