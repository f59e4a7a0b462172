/*
 * A growable byte sink. It borrows its arrays from an OutputBuffer and hands each replaced array
 * back to it.
 */
package unnamed;

import java.util.Arrays;

/** Collects written bytes in an array from an OutputBuffer, swapping it for a bigger one when full. */
public class ChunkedStream {
    private final OutputBuffer output;
    private byte[] buf;
    public int count;

    public ChunkedStream(OutputBuffer output, int capacity) {
        this.output = output;
        this.buf = output.get(capacity);
    }

    public void write(byte[] b, int off, int len) {
        if (count + len > buf.length) {
            // Grows to at least double the size, or to exactly what is needed. For example, 8
            // bytes held in a 10-byte array plus a 15-byte write asks for max(20, 23) = 23.
            byte[] bigger = output.get(Math.max(buf.length * 2, count + len));
            System.arraycopy(buf, 0, bigger, 0, count);
            // The old array is released only after its bytes are copied out, because the
            // OutputBuffer may hand it out again.
            output.release(buf);
            buf = bigger;
        }
        System.arraycopy(b, off, buf, count, len);
        count += len;
    }

    public byte[] toByteArray() {
        // Copies only the count written, since the array may be longer. Call this before close,
        // which drops the array.
        return Arrays.copyOf(buf, count);
    }

    // Gives the array back to the OutputBuffer.
    public void close() {
        if (buf != null) {
            output.release(buf);
            buf = null;
        }
    }
}
