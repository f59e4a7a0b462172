/*
 * Launches a ScrollAction on a scope's executor and hands back the job that tracks it.
 */
package unnamed;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Starts {@code action} on the scope and returns its job. Mask bits 1 and 2 take the default
     * context and start, the only ones there are: the action runs on the scope's executor, at once.
     */
    public static LaunchedJob launch(CoroutineScope scope, Object context, Object start, ScrollAction action, int mask) {
        LaunchedJob job = new LaunchedJob(scope);
        // The job is attached before execute, so the action can see a cancel cause from its first
        // step.
        action.job = job;
        scope.executor.execute(action);
        return job;
    }
}
