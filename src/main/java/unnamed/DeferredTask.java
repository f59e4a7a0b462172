/*
 * A one-shot result holder. The first trySetResult or trySetError wins, wakes the threads waiting
 * on lock and runs the queued continuations. Three shared instances come already completed with
 * null, true and false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A result or error that arrives later; waiters wait on lock, callers may add continuations. */
public class DeferredTask {

    public static final DeferredTask NULL_TASK = new DeferredTask(null);
    public static final DeferredTask TRUE_TASK = new DeferredTask(Boolean.TRUE);
    public static final DeferredTask FALSE_TASK = new DeferredTask(Boolean.FALSE);

    public final Object lock = new Object();
    /**
     * Guarded by lock. tryComplete only ever sets it to true.
     */
    public boolean complete;
    public Object result;
    public Exception error;
    /** Run once, when the task completes. */
    public final List<Runnable> continuations = new ArrayList<>();

    public DeferredTask() {}

    /**
     * Builds an already completed task, so trySetResult and trySetError on it return false.
     */
    private DeferredTask(Object result) {
        this.complete = true;
        this.result = result;
    }

    public boolean trySetResult(Object value) {
        return tryComplete(value, null);
    }

    public boolean trySetError(Exception e) {
        return tryComplete(null, e);
    }

    private boolean tryComplete(Object value, Exception e) {
        synchronized (lock) {
            // A second completion returns false and leaves the first result and error in place.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            error = e;
            lock.notifyAll();
            // Continuations run on the completing thread while it still holds lock, so a slow one
            // holds up waiters and other completers.
            runContinuations();
            return true;
        }
    }

    /** Runs the pending continuations and drops them, so each runs once. */
    public void runContinuations() {
        synchronized (lock) {
            List<Runnable> pending = new ArrayList<>(continuations);
            continuations.clear();
            for (Runnable continuation : pending) {
                continuation.run();
            }
        }
    }
}
