/*
 * Holds an animation's current value, velocity, frame timestamps and running flag. A second
 * constructor takes a mask and fills in defaults.
 */
package unnamed;

/**
 * The value, velocity and frame times of an animation, and whether it is running.
 */
public final class AnimationState {
    public final VectorConverter converter;
    public final ValueState valueState;
    public final AnimationVector velocityVector;
    /**
     * Long.MIN_VALUE stands for no frame seen yet, which is what the mask constructor passes.
     */
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * A null velocity is zero.
     */
    public AnimationState(VectorConverter converter, Object value, AnimationVector velocity,
            long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        // The raw value is wrapped in a ValueState and read back through getValue, as
        // Animations.decay does.
        this.valueState = new ValueState(value);
        this.velocityVector = velocity != null ? velocity : new AnimationVector(0f);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Mask bit 4 takes the default (zero) velocity; the arguments not passed take theirs: no
     * frame yet, not finished, not running.
     */
    public AnimationState(VectorConverter converter, Object value, AnimationVector velocity, int mask) {
        // Only bit 4 is read. Mask 4 or 6 turns the velocity into null, and the main constructor
        // replaces that with AnimationVector(0f). Mask 0 or 2 keeps the velocity given.
        this(converter, value, (mask & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
