/*
 * A map key that pairs a nullable flag with a token list; two keys are equal when the flags match
 * and the lists are equal.
 */
package unnamed;

import java.util.List;

public final class ListAdapterCacheKey {
    public final boolean nullable;
    public final List tokens;

    public ListAdapterCacheKey(boolean nullable, List tokens) {
        this.nullable = nullable;
        this.tokens = tokens;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListAdapterCacheKey)) {
            return false;
        }
        ListAdapterCacheKey other = (ListAdapterCacheKey) o;
        // Lists are compared and hashed by their contents, so the tokens list must not change
        // while the key sits in a map.
        return nullable == other.nullable && tokens.equals(other.tokens);
    }

    @Override
    public int hashCode() {
        return tokens.hashCode() * 31 + (nullable ? 1 : 0);
    }
}
