/*
 * Owns one DeferredTask and settles it through the task's try calls, turning a refused second
 * attempt into an illegal-state failure.
 */
package unnamed;

/** Owns a task and completes it; a second result or error is refused. */
public final class TaskCompletion {

    public final int kind;
    public final DeferredTask task = new DeferredTask();

    public TaskCompletion(int kind) {
        this.kind = kind;
    }

    public void setResult(Object result) {
        // The test shows that a settled task refuses the call, this throws IllegalStateException,
        // and the first result stays.
        if (!task.trySetResult(result)) {
            Failures.illegalState("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception e) {
        if (!task.trySetError(e)) {
            Failures.illegalState("Cannot set the error on a completed task.");
        }
    }
}
