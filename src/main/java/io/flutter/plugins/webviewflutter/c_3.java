package io.flutter.plugins.webviewflutter;

import P5.a_2;

/**
 * Takes no input; each invoke returns whatever AndroidWebkitLibraryPigeonInstanceManagerApi.b()
 * returns.
 */
public final class c_3 implements a_2 {
    @Override
    public final Object invoke() {
        return AndroidWebkitLibraryPigeonInstanceManagerApi.b();
    }
}
