/*
 * Observable over one future that is already complete from construction. fetchData returns that
 * future, addObserver attaches a TaskRunnable for the observer to it on the given executor, and
 * removeObserver does nothing.
 */
package app.tasks;

import java.util.concurrent.Executor;

// Observable whose data is a fixed, already completed value.
public final class ConstantFlow implements Observable {

    public static final ConstantFlow EMPTY = new ConstantFlow(null);

    public final futureutil.CompletedFuture flow;

    public ConstantFlow(Object object) {
        flow = futureutil.FutureUtils.immediate(object);
    }

    @Override
    public final void removeObserver(Observer consumer) {}

    @Override
    public final futures.PendingResult fetchData() {
        return flow;
    }

    @Override
    public final void addObserver(Executor executor, Observer consumer) {
        flow.addListener(new storage.TaskRunnable(this, consumer, 29), executor);
    }
}
