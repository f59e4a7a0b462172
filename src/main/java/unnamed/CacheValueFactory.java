/*
 * Picks what value to build for a class from a fixed kind code.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Builds the value an AdapterProvider caches for one class.
public final class CacheValueFactory {
    public final int kind;

    public CacheValueFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Class type) {
        // Kinds 19 and 20 differ only in the boolean passed to TypeAdapterFactory. Kinds 21 and 22
        // both get a new empty ConcurrentHashMap. Any other kind throws IllegalStateException.
        switch (kind) {
            case 19:
                return new TypeAdapterFactory(new RawType(type), false, null);
            case 20:
                return new TypeAdapterFactory(new RawType(type), true, null);
            case 21:
            case 22:
                return new ConcurrentHashMap();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
