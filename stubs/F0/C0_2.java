// Stand-in for an obfuscated library type (no served package): a view's window insets.
package F0;

import android.view.WindowInsets;

public final class C0_2 {
    public final WindowInsets insets;

    public C0_2(WindowInsets insets) {
        this.insets = insets;
    }
}
