/*
 * A utility that turns a Buffer into a java.nio ByteBuffer without copying, so writes through
 * either view show in the other.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Buffers {

    private Buffers() {
    }

    /** A ByteBuffer over the buffer's bytes, sharing them. */
    public static ByteBuffer wrap(Buffer buffer) {
        return ByteBuffer.wrap(buffer.bytes);
    }
}
