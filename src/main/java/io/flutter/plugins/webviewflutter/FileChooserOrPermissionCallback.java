package io.flutter.plugins.webviewflutter;

import android.content.pm.PackageManager;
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
                return WebChromeClientProxyApi.WebChromeClientImpl.answerFileChooser((WebChromeClientProxyApi.WebChromeClientImpl) this.handler, this.flag, (ValueCallback) this.callback, (ResultCompat) obj);
            default:
                int[] grantArray = (int[]) obj;
                Intrinsics.checkNotNullParameter(grantArray, "grantArray");
                Log.d(((r5.e_2) this.handler).n, "permissionResultCallback: args(" + grantArray + ")");
                int index = 0;
                r5.b_2 permissionResult;
                // Granted only if every entry is granted; otherwise the first entry may still allow an upgrade
                while (true) {
                    // An empty array reaches this check at once and counts as GRANTED.
                    if (index >= grantArray.length) {
                        permissionResult = r5.b_2.GRANTED;
                        break;
                    }
                    // A granted entry lets the scan move on. The first entry that is not granted
                    // ends the loop.
                    if (grantArray[index] == PackageManager.PERMISSION_GRANTED) {
                        index++;
                        continue;
                    }
                    if (this.flag) {
                        if (grantArray.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        // With upgrades allowed, a denial still yields UPGRADE_TO_FINE when the
                        // first entry is granted. For example, {granted, denied} gives UPGRADE_TO_FINE,
                        // while {denied, granted} gives DENIED.
                        if (grantArray[0] == PackageManager.PERMISSION_GRANTED) {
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
