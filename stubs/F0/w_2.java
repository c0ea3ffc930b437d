// Stand-in for an obfuscated library type (no served package): a listener that gets a view's window
// insets and answers the insets the view applies.
package F0;

import android.view.View;

public interface w_2 {
    C0_2 d(View view, C0_2 windowInsets);

    /** Sets the listener on the view. */
    static void set(View view, w_2 listener) {
        view.setOnApplyWindowInsetsListener((target, insets) -> listener.d(target, new C0_2(insets)).insets);
    }
}
