/*
 * A one-method contract for cancelling launched work, implemented by LaunchedJob.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Launched work that can be cancelled; a null cause means a plain cancel.
 */
public interface ActiveJob {
    void cancel(CancellationException cause);
}
