/*
 * Holds the raw type, nullable flag and token list that describe a collection adapter; it has no
 * behaviour of its own.
 */
package unnamed;

import java.util.List;

public final class CollectionAdapterFactory {
    public final RawType rawType;
    public final boolean nullable;
    /**
     * A raw List, stored as given.
     */
    public final List tokens;

    public CollectionAdapterFactory(RawType rawType, boolean nullable, List tokens) {
        this.rawType = rawType;
        this.nullable = nullable;
        this.tokens = tokens;
    }
}
