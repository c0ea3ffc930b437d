// Stand-in for androidx.core's OnApplyWindowInsetsListener (Google's repository is not reachable
// here): a listener that gets a view's window insets and answers the insets the view applies.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets);
}
