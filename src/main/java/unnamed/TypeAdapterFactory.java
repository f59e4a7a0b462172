/*
 * An immutable record tying a raw type and a nullability flag to the adapter to use for it.
 */
package unnamed;

public final class TypeAdapterFactory {
    public final RawType rawType;
    public final boolean nullable;
    public final TypeAdapterInfo adapterInfo;

    public TypeAdapterFactory(RawType rawType, boolean nullable, TypeAdapterInfo adapterInfo) {
        this.rawType = rawType;
        this.nullable = nullable;
        this.adapterInfo = adapterInfo;
    }
}
