/*
 * A map key that pairs a nullable flag with a TypeAdapterInfo; two keys are equal when both parts
 * are equal.
 */
package unnamed;

public final class AdapterCacheKey {
    public final boolean nullable;
    public final TypeAdapterInfo adapterInfo;

    public AdapterCacheKey(boolean nullable, TypeAdapterInfo adapterInfo) {
        this.nullable = nullable;
        this.adapterInfo = adapterInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdapterCacheKey)) {
            return false;
        }
        AdapterCacheKey other = (AdapterCacheKey) o;
        // adapterInfo must not be null, since equals is called on it.
        return nullable == other.nullable && adapterInfo.equals(other.adapterInfo);
    }

    @Override
    public int hashCode() {
        // The flag goes into the low bit, so the same info with opposite flags gives hashes that
        // differ by one.
        return adapterInfo.hashCode() * 31 + (nullable ? 1 : 0);
    }
}
