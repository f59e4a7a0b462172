/*
 * A static helper that builds a new AnimationState from an old one, replacing its value, its
 * velocity or both.
 */
package unnamed;

public final class Animations {
    private Animations() {
    }

    /**
     * A copy of {@code state} with {@code value} and {@code velocity}. Mask bits 1 and 2 keep the
     * state's value and velocity instead; its frame times and running flag are always kept.
     */
    public static AnimationState decay(AnimationState state, float value, float velocity, int mask) {
        // Each call builds a fresh ValueState, even when mask 3 keeps both value and velocity.
        // Otherwise the float is boxed to a Float.
        return new AnimationState(state.converter,
                (mask & 1) != 0 ? state.valueState.getValue() : (Object) value,
                (mask & 2) != 0 ? state.velocityVector : new AnimationVector(velocity),
                state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }
}
