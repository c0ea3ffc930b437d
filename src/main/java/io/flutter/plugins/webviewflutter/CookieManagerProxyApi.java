package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function1;

/**
 * Android's answer to removeAllCookies.
 */
public final class CookieManagerProxyApi {
    /** Hands whether any cookie was removed on. */
    public static void onCookiesRemoved(Function1 callback, Boolean removedAny) {
        callback.invoke(B5.i.success(removedAny));
    }
}
