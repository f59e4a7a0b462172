/*
 * Shared converters; the float converter throws ClassCastException for any input that is not a
 * Float.
 */
package unnamed;

public final class VectorConverters {
    public static final VectorConverter floatConverter =
            new VectorConverter(value -> new AnimationVector(((Float) value).floatValue()));

    private VectorConverters() {
    }
}
