package app.tasks;

import java.util.List;

/**
 * Receives an observable's new data, or the error that took its place.
 */
public interface Observer {
    void onNewData(List data);

    void onError(Throwable throwable);
}
