package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function0;

/**
 * Takes no input; each invoke returns whatever AndroidWebkitLibraryPigeonInstanceManagerApi.b()
 * returns.
 */
public final class c_3 implements Function0 {
    @Override
    public final Object invoke() {
        return AndroidWebkitLibraryPigeonInstanceManagerApi.b();
    }
}
