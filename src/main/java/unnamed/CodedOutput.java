/*
 * Accumulates protobuf-encoded tags, varints and length-prefixed bytes in memory; toByteArray
 * returns everything written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** Writes protobuf wire format into a byte array. */
public final class CodedOutput {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeTag(int number, int wireType) {
        // A tag is an unsigned 32-bit varint.
        writeVarint(((number << 3) | wireType) & 0xFFFFFFFFL);
    }

    /**
     * Writes seven bits a byte, lowest first, setting the high bit on all but the last byte.
     */
    public void writeVarint(long value) {
        // For example, 300 has low seven bits 0x2C, so 0xAC is written first. Then 300 >>> 7 = 2
        // goes out as the final byte 0x02.
        while ((value & ~0x7FL) != 0) {
            bytes.write((int) (value & 0x7F) | 0x80);
            // The unsigned shift makes a negative value end after ten bytes instead of looping
            // forever.
            value >>>= 7;
        }
        bytes.write((int) value);
    }

    /** Writes the length as a varint, then the bytes. */
    public void writeBytes(byte[] value) {
        writeVarint(value.length);
        bytes.write(value, 0, value.length);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
