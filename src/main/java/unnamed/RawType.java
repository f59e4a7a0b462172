/*
 * Wraps a Class for use as a map key: equality is identity of the class, and the hash is the
 * class's own.
 */
package unnamed;

public final class RawType {
    public final Class type;

    public RawType(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RawType && ((RawType) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
