/*
 * A mutable slot: commit stores the value and wraps it in an ApplyResult.
 */
package unnamed;

/** Holds a current state that commit replaces. */
public final class StateHolder {

    public Object value;

    /** Makes the value current and returns the outcome, which holds that value. */
    public ApplyResult commit(Object value) {
        this.value = value;
        return new ApplyResult(value);
    }
}
