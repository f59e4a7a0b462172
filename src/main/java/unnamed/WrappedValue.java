/*
 * Abstract ValueBase whose constructor passes the value straight to its parent.
 */
package unnamed;

public abstract class WrappedValue extends ValueBase {

    public WrappedValue(Object value) {
        super(value);
    }
}
