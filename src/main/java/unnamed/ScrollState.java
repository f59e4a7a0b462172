/*
 * Holds the timing and speed of an edge scroll; advance turns an animation time into a ramp factor
 * that rises after the start and falls after a recorded stop.
 */
package unnamed;

/** The ramped scroller state EdgeScrollTouchListener fills in. Times are animation times in ms. */
public final class ScrollState {
    /**
     * Set by the first frame of each chain.
     */
    public long startTime;

    /** When performScroll recorded the stop, or -1 while none was recorded. */
    public long lastTime;

    /** Time up to which the list has been scrolled. */
    public long offset;

    public int rampUpDuration;
    public int rampDownDuration;

    /** Length of the ramp-down: the time scrolled before the stop, at most rampDownDuration. */
    public int elapsedTime;

    /** The ramp's value when the stop was recorded. */
    public float scrollDelta;

    /** Speeds in px per ms, from computeScroll. */
    public float velocityX;
    public float velocityY;

    /**
     * The ramp at now: from 0 to 1 over rampUpDuration after startTime, then after a stop from
     * scrollDelta down to 0 over elapsedTime.
     */
    public float advance(long now) {
        if (now < startTime) {
            return 0;
        }
        // Example: with no stop recorded, 150 ms after the start with rampUpDuration 300 gives
        // 0.5; from 300 ms onward it stays at 1.
        if (lastTime < 0 || now < lastTime) {
            return EdgeScrollTouchListener.clamp((now - startTime) / (float) rampUpDuration, 0, 1);
        }
        long sinceStop = now - lastTime;
        // Example: scrollDelta 1 and elapsedTime 200 give 0.75 at 50 ms past the stop; with
        // elapsedTime 0 the result is 0 at once and the division never runs.
        return sinceStop >= elapsedTime ? 0 : scrollDelta * (1 - sinceStop / (float) elapsedTime);
    }
}
