/*
 * An immutable wrapper around one float, used as an animation velocity.
 */
package unnamed;

/**
 * The one-dimensional vector form of an animated float.
 */
public final class AnimationVector {
    public final float value;

    public AnimationVector(float value) {
        this.value = value;
    }
}
