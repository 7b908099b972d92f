package tasks;

/** Stand-in for Play services' OnCompleteListener: told when a Task completes. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
