/*
 * A frame loop that posts itself again on the job scope's executor, decaying an animation value to
 * zero and stamping frame times as it goes.
 */
package unnamed;

/**
 * Kind 12: animates the holder's state to 0, one frame a run, halving the value each frame until
 * under half a pixel. Each frame posts the next on the job's scope; a cancelled job stops.
 */
public final class ScrollAction implements Runnable {
    public final int kind;
    public LaunchedJob job;
    public final ConfigHolder holder;

    public ScrollAction(int kind, LaunchedJob job, ConfigHolder holder) {
        this.kind = kind;
        this.job = job;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (job.cause != null) {
            return;
        }
        AnimationState state = (AnimationState) holder.second;
        float value = ((Number) state.valueState.getValue()).floatValue() / 2;
        // Example: 3 halves to 1.5, then to 0.75, then to 0.375; that is under 0.5, so it is set
        // to exactly 0 and the loop ends.
        boolean done = Math.abs(value) < 0.5f;
        state.lastFrameTimeNanos = System.nanoTime();
        state.valueState.setValue(done ? 0f : value);
        state.isRunning = !done;
        if (done) {
            // The finish time is this last frame's time, so the two stamps match.
            state.finishedTimeNanos = state.lastFrameTimeNanos;
        } else {
            job.scope.executor.execute(this);
        }
    }
}
