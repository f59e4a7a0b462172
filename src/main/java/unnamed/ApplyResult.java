/*
 * An immutable carrier of the single value an apply call produced.
 */
package unnamed;

/** The outcome of a commit: the value now held. */
public final class ApplyResult {

    public final Object value;

    public ApplyResult(Object value) {
        this.value = value;
    }
}
