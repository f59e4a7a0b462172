/*
 * A Runnable that applies a TaskContinuation to a DeferredTask and reports the outcome into a
 * TaskCompletion.
 */
package unnamed;

/** Runs continuation.then(task) and completes the completion with what it returns or throws. */
public final class ContinuationRunnable implements Runnable {

    public final TaskContinuation continuation;
    public final DeferredTask task;
    public final TaskCompletion completion;
    public final int kind;

    public ContinuationRunnable(
            TaskContinuation continuation, DeferredTask task, TaskCompletion completion, int kind) {
        this.continuation = continuation;
        this.task = task;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Runs on whichever thread runs this Runnable. Only Exception is caught, so an Error
            // leaves the completion unset.
            completion.setResult(continuation.then(task));
        } catch (Exception e) {
            completion.setError(e);
        }
    }
}
