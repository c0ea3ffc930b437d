package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function0;

/**
 * Takes no input; each invoke returns whatever
 * AndroidWebkitLibraryPigeonInstanceManagerApi.createCodec() returns.
 */
public final class InstanceManagerCodecFactory implements Function0 {
    @Override
    public final Object invoke() {
        return AndroidWebkitLibraryPigeonInstanceManagerApi.createCodec();
    }
}
