package app.task;

import app.work.Task;

import java.util.concurrent.Executor;

/**
 * Dispatcher contract for tasks and executor-bound callbacks.
 */
public interface TaskDispatcher {
    void enqueue(Task task);

    /**
     * Each callback is registered together with the executor it belongs to.
     */
    void addCallback(Executor executor, TaskCallback callback);
}
