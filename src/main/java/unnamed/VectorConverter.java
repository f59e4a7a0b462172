/*
 * Holds a Kotlin function that maps a value to its animation vector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converts an animated value to its {@link AnimationVector}.
 */
public final class VectorConverter {
    public final Function1 toVector;

    public VectorConverter(Function1 toVector) {
        this.toVector = toVector;
    }
}
