/*
 * A value object around an adapter Class that works as a map key, because equals and hashCode both
 * use only that class.
 */
package unnamed;

// Names the adapter class to use for a type; equal when the adapter class is the same.
public final class TypeAdapterInfo {
    public final Class adapterClass;

    public TypeAdapterInfo(Class adapterClass) {
        this.adapterClass = adapterClass;
    }

    @Override
    public boolean equals(Object o) {
        // Reference comparison is enough, because each class loaded by a given class loader has
        // one Class object.
        return o instanceof TypeAdapterInfo && ((TypeAdapterInfo) o).adapterClass == adapterClass;
    }

    @Override
    public int hashCode() {
        return adapterClass.hashCode();
    }
}
