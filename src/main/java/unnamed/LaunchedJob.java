/*
 * A cancellable job record tied to the scope it was launched on.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job on a scope. Its work checks {@link #cause} and stops once it is set.
 */
public final class LaunchedJob implements ActiveJob {
    public final CoroutineScope scope;
    public volatile CancellationException cause;

    public LaunchedJob(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void cancel(CancellationException cause) {
        // Only the first cancel counts; later calls keep the first cause.
        if (this.cause == null) {
            // A null cause gets a default CancellationException, so a cancelled job always has a
            // non-null cause.
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
        }
    }
}
