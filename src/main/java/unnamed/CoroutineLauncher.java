package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Starts {@code action} on the scope and returns its job. Mask bits 1 and 2 take the default
     * context and start (the scope's executor, at once), the only ones there are.
     */
    public static LaunchedJob launch(CoroutineScope scope, Object context, Object start, ScrollAction action, int mask) {
        if ((mask & 3) != 3) {
            throw new UnsupportedOperationException("only the default context and start are supported");
        }
        LaunchedJob job = new LaunchedJob(scope);
        action.job = job;
        scope.executor.execute(action);
        return job;
    }
}
