package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Tasks: runs a callable on an executor as a Task. */
public final class Tasks {
    public static <TResult> Task<TResult> call(Callable<TResult> callable, Executor executor) {
        Task<TResult> task = new Task<>();
        executor.execute(() -> {
            try {
                // The callable's result is discarded, so the task carries none.
                callable.call();
                task.complete(null);
            } catch (Exception e) {
                task.complete(e);
            }
        });
        return task;
    }
}
