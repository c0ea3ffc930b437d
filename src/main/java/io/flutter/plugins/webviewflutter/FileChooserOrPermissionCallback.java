package io.flutter.plugins.webviewflutter;

import android.util.Log;
import android.webkit.ValueCallback;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two callbacks share this class. Index 0, from the second constructor, forwards a ResultCompat
 * with the enabled flag and ValueCallback. Index 1, from the first constructor, turns a permission
 * grant array into a result for the callback.
 */
public final class FileChooserOrPermissionCallback implements Function1 {
    public final int methodIndex;

    public final Object handler;

    public final boolean flag;

    public final Object callback;

    public FileChooserOrPermissionCallback(r5.e_2 permissionRequestHandler, Function1 callback, boolean allowUpgradeToFine) {
        this.methodIndex = 1;
        this.handler = permissionRequestHandler;
        this.callback = callback;
        this.flag = allowUpgradeToFine;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.methodIndex) {
            case 0:
                ResultCompat resultCompat = (ResultCompat) obj;
                return WebChromeClientProxyApi.WebChromeClientImpl.k((WebChromeClientProxyApi.WebChromeClientImpl) this.handler, this.flag, (ValueCallback) this.callback, resultCompat);
            default:
                int[] grantArray = (int[]) obj;
                Intrinsics.checkNotNullParameter(grantArray, "grantArray");
                Log.d(((r5.e_2) this.handler).n, "permissionResultCallback: args(" + grantArray + ")");
                int length = grantArray.length;
                int index = 0;
                r5.b_2 permissionResult;
                // Granted only if every entry is granted; otherwise the first entry may still allow an upgrade
                while (true) {
                    // An empty array reaches this check at once and counts as GRANTED.
                    if (index >= length) {
                        permissionResult = r5.b_2.GRANTED;
                        break;
                    }
                    // A zero entry counts as granted and the scan moves on. The first non-zero
                    // entry ends the loop.
                    if (grantArray[index] == 0) {
                        index++;
                        continue;
                    }
                    if (this.flag) {
                        if (grantArray.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        // With upgrades allowed, a denial still yields UPGRADE_TO_FINE when the
                        // first entry is granted. For example, {0, 1} gives UPGRADE_TO_FINE, while
                        // {1, 0} gives DENIED.
                        if (grantArray[0] == 0) {
                            permissionResult = r5.b_2.UPGRADE_TO_FINE;
                            break;
                        }
                    }
                    permissionResult = r5.b_2.DENIED;
                    break;
                }
                ((Function1) this.callback).invoke(permissionResult);
                // Always returns TRUE, after the callback has received the result.
                return Boolean.TRUE;
        }
    }

    public FileChooserOrPermissionCallback(WebChromeClientProxyApi.WebChromeClientImpl webChromeClientImpl, boolean enabled, ValueCallback valueCallback) {
        this.methodIndex = 0;
        this.handler = webChromeClientImpl;
        this.flag = enabled;
        this.callback = valueCallback;
    }
}
