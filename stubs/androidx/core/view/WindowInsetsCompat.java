// Stand-in for androidx.core's WindowInsetsCompat (Google's repository is not reachable here): a
// view's window insets.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }
}
