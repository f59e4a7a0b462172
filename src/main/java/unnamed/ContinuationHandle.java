/*
 * A single-method resume contract that takes either a plain value or a FailureResult.
 */
package unnamed;

/** Waits for a suspended call's result: a value, or a FailureResult. */
public interface ContinuationHandle {

    void resumeWith(Object result);
}
