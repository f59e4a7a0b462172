/*
 * An immutable description of one field, used as the key in FieldSet's number-ordered map.
 */
package unnamed;

/** Describes one field: its number, its type and whether its value is a List of elements. */
public final class FieldDescriptor {

    /**
     * FieldSet compares only this number, so two descriptors with the same number count as one
     * key, even with different types.
     */
    public final int number;
    public final FieldType type;
    public final boolean repeated;

    public FieldDescriptor(int number, FieldType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }
}
