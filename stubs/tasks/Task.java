package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task: work that completes later. Its listeners run on the main looper
 * while the activity they were added with is not destroyed.
 */
public final class Task<TResult> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        Runnable call = () -> {
            // Destruction is checked only when the call runs; Play services removes
            // activity-scoped listeners at onStop.
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        };
        if (complete) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            waiting.add(call);
        }
        return this;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    void complete(Exception failure) {
        exception = failure;
        complete = true;
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable call : waiting) {
            main.post(call);
        }
        waiting.clear();
    }

    public interface OnCompleteListener<TResult> {
        void onComplete(Task<TResult> task);
    }
}
