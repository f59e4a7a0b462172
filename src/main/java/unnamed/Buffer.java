/*
 * Holds a byte array by reference; the array's contents stay mutable.
 */
package unnamed;

/** A block of bytes. */
public final class Buffer {

    public final byte[] bytes;

    public Buffer(byte[] bytes) {
        this.bytes = bytes;
    }
}
