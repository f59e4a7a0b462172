/*
 * An abstract base that stores one final value for its subclasses.
 */
package unnamed;

public abstract class ValueBase {
    public final Object value;

    public ValueBase(Object value) {
        this.value = value;
    }
}
