/*
 * Exercises ConfigHolder's scroll offset, which startScroll sets to minus the distance and then
 * animates back to zero in a job launched on the scope. The scope queues each frame in a deque
 * instead of running it, so the tests step frames by hand and can inspect the state between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;

import org.junit.Test;

public class ConfigHolderScrollTest {
    private final ArrayDeque<Runnable> frames = new ArrayDeque<>();
    private final CoroutineScope scope = new CoroutineScope(frames::add);
    private final ConfigHolder holder = new ConfigHolder(17);

    private AnimationState state() {
        return (AnimationState) holder.second;
    }

    private float value() {
        return (Float) state().valueState.getValue();
    }

    /**
     * Runs queued frames until none remain, including frames queued by the frames themselves, and
     * returns how many ran.
     */
    private int runAll() {
        int n = 0;
        for (; !frames.isEmpty(); n++) {
            frames.poll().run();
        }
        return n;
    }

    @Test
    public void scrollJobAnimatesBackToZero() {
        holder.startScroll(30f, new Density(2f), scope);
        assertEquals(-30f, value(), 0f);
        assertTrue(holder.first instanceof LaunchedJob);
        assertTrue(runAll() > 2);
        assertEquals(0f, value(), 0f);
        assertFalse(state().isRunning);
    }

    @Test
    public void distancesUpToOneDpAreIgnored() {
        holder.startScroll(0.5f, new Density(1f), scope);
        holder.startScroll(2f, new Density(2f), scope);
        // 0.5 px at density 1 and 2 px at density 2 are both at most one dp, so neither call moves
        // the value or launches a job.
        assertEquals(0f, value(), 0f);
        assertNull(holder.first);
        assertTrue(frames.isEmpty());
    }

    @Test
    public void runningStateContinuesAndIdleStartsFresh() {
        Density density = new Density(1f);
        holder.startScroll(30f, density, scope);
        holder.startScroll(10f, density, scope);
        // No frame has run yet, so the state is idle and the second call restarts at -10 instead
        // of adding to -30.
        assertEquals(-10f, value(), 0f);
        frames.poll().run();
        frames.poll().run();
        assertTrue(state().isRunning);
        float running = value();
        LaunchedJob previous = (LaunchedJob) holder.first;
        holder.startScroll(10f, density, scope);
        assertNotNull(previous.cause);
        // Once the state is running, a new scroll cancels the earlier job and subtracts 10 from
        // the current value.
        assertEquals(running - 10f, value(), 0f);
        assertTrue(state().isRunning);
        runAll();
        assertEquals(0f, value(), 0f);
        assertFalse(state().isRunning);
    }

    @Test
    public void resetCancelsAndLeavesZero() {
        holder.startScroll(30f, new Density(1f), scope);
        frames.poll().run();
        holder.reset();
        assertNotNull(((LaunchedJob) holder.first).cause);
        runAll();
        assertEquals(0f, value(), 0f);
        assertFalse(state().isRunning);
    }
}
