/*
 * Wraps a Throwable so that a failure can travel as an ordinary result value.
 */
package unnamed;

public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
