/*
 * Caller work that receives the finished task and returns a value or throws.
 */
package unnamed;

/** The caller's work to run once a task is complete. */
public interface TaskContinuation {

    Object then(DeferredTask task) throws Exception;
}
