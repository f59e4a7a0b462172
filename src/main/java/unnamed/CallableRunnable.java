/*
 * Wraps a Callable as a Runnable that reports its outcome into a TaskCompletion.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs a callable and completes the completion with its result or exception. */
public final class CallableRunnable implements Runnable {

    public final Callable callable;
    public final int kind;
    public final TaskCompletion completion;

    public CallableRunnable(Callable callable, int kind, TaskCompletion completion) {
        this.callable = callable;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            // Only Exception is caught. An Error thrown by the callable escapes run, and the
            // completion is left unset.
            completion.setResult(callable.call());
        } catch (Exception e) {
            completion.setError(e);
        }
    }
}
