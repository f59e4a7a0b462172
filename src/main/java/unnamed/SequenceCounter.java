/*
 * A mutable int counter whose starting value the caller chooses.
 */
package unnamed;

/** A sequence number, starting where the constructor says. */
public final class SequenceCounter {

    public int value;

    public SequenceCounter(int start) {
        this.value = start;
    }
}
