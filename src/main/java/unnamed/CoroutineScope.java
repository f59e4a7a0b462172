/*
 * Holds the Executor that CoroutineLauncher runs launched actions on.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Where launched work runs (e.g. {@code new CoroutineScope(handler::post)} for a Looper).
 */
public final class CoroutineScope {
    public final Executor executor;

    public CoroutineScope(Executor executor) {
        this.executor = executor;
    }
}
