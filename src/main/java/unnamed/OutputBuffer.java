/*
 * A BytePool that also carries the buffer sizes that streams may draw.
 */
package unnamed;

/** The memory that ChunkedStreams draw from. */
public class OutputBuffer extends BytePool {
    // Buffer sizes; the first is the starting size when the length is not known.
    public final int[] sizes;

    /**
     * The varargs array is stored by reference, so an array passed in directly stays shared with
     * the caller.
     */
    public OutputBuffer(int... sizes) {
        this.sizes = sizes;
    }
}
