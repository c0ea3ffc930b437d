package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function1;

/**
 * A call's outcome as Java code reads it: its value, or the failure that took its place.
 */
public final class ResultCompat {
    public final Object value;

    public final Throwable exception;

    public ResultCompat(B5.i result) {
        this.value = result.value;
        this.exception = result.failure;
    }

    public boolean isFailure() {
        return exception != null;
    }

    public static final class Companion {
        /** Hands the outcome to the callback as a ResultCompat. */
        public static Object deliver(Function1 callback, B5.i result) {
            return callback.invoke(new ResultCompat(result));
        }
    }
}
