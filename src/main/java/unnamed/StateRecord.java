/*
 * An immutable int state; the tests treat 1 as a start state and 6 or 7 as final.
 */
package unnamed;

public final class StateRecord {

    public final int state;

    public StateRecord(int state) {
        this.state = state;
    }
}
