/*
 * Holds an observer and an executor together in two final fields.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorCallbackPair {
    public final Executor executor;
    public final Observer callback;

    public ExecutorCallbackPair(Executor executor, Observer consumer) {
        this.executor = executor;
        callback = consumer;
    }
}
