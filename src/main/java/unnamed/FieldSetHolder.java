/*
 * An immutable wrapper that carries one FieldSet reference as given.
 */
package unnamed;

/** Holds the FieldSet a kind 5 ConfigHolder writes out. */
public final class FieldSetHolder {

    public final FieldSet fieldSet;

    public FieldSetHolder(FieldSet fieldSet) {
        this.fieldSet = fieldSet;
    }
}
