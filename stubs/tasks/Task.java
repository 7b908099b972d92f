package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' Task: work that completes later; its listeners run on the main looper. */
public final class Task<TResult> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        Runnable call = () -> listener.onComplete(this);
        if (complete) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            waiting.add(call);
        }
        return this;
    }

    public interface OnCompleteListener<TResult> {
        void onComplete(Task<TResult> task);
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
}
