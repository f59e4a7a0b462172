/*
 * A checked exception that wraps what an executor threw when it refused work.
 */
package unnamed;

/** An executor refused the work; the cause is what it threw. */
public final class ExecutorFailure extends Exception {

    public ExecutorFailure(Exception cause) {
        super(cause);
    }
}
