/*
 * A pooling contract: callers get a value big enough for their need, then hand it back.
 */
package unnamed;

public interface Pool<V> {

    // A value of at least the given size.
    V get(int size);

    // Takes a value from get back for reuse.
    void release(V value);
}
