/*
 * A pool that reuses byte arrays: get returns the first released array that is large enough, and
 * otherwise allocates a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BytePool implements Pool<byte[]> {
    // Released arrays waiting for reuse.
    public final List<byte[]> free = new ArrayList<>();

    @Override
    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                // The array returned may be longer than size, so callers must track their own
                // length.
                return free.remove(i);
            }
        }
        // Synchronized with release, so the scan and remove are never interleaved with an add.
        return new byte[size];
    }

    @Override
    public synchronized void release(byte[] value) {
        free.add(value);
    }
}
