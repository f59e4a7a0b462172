/*
 * Runs one edge-scroll chain on the main thread. Each run checks the listener's flags, scrolls the
 * list by velocity times ramp times the time since the last move, and then posts itself for the
 * next animation frame. It shares the listener's flags and ScrollState with the code that starts
 * the scroll.
 */
package unnamed;

import android.view.animation.AnimationUtils;

/** A step run on the main thread; kind 4 is one frame of an EdgeScrollTouchListener's scroll. */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final EdgeScrollTouchListener listener;

    public ScrollRunnable(int kind, EdgeScrollTouchListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Kinds other than 4 fall through and do nothing.
        switch (kind) {
            case 4:
                scrollFrame();
                break;
        }
    }

    private void scrollFrame() {
        EdgeScrollTouchListener owner = listener;
        // edgeReached is on from the start until the scroll ends; UP before the first run clears it.
        if (!owner.edgeReached) {
            return;
        }
        ScrollState state = owner.state;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // animating is set by each start and means this run is its first: the ramp starts now.
        if (owner.animating) {
            owner.animating = false;
            state.startTime = now;
            state.lastTime = -1;
            state.offset = now;
        }
        // The chain stops once a full elapsedTime has passed since the recorded stop, or when the
        // list cannot move any further that way.
        boolean rampedDown = state.lastTime >= 0 && now > state.lastTime + state.elapsedTime;
        if (rampedDown || !owner.canScrollInDirection()) {
            owner.edgeReached = false;
            return;
        }
        // Example: velocityY 2 px per ms, a ramp of 0.5 and 10 ms since offset give 10 px; the int
        // cast truncates toward zero.
        int delta = (int) (state.velocityY * state.advance(now) * (now - state.offset));
        // offset moves only with the list, so short frames add up instead of rounding to 0.
        if (delta != 0) {
            state.offset = now;
            owner.targetView.scrollListBy(delta);
        }
        // A start while an earlier post is still pending would otherwise run two chains.
        owner.targetView.removeCallbacks(this);
        owner.targetView.postOnAnimation(this);
    }
}
