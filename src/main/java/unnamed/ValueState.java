/*
 * A cell backed by a volatile field; setValue stores the new value first and then reports this
 * cell to the thread's current snapshot observer.
 */
package unnamed;

/**
 * A value whose writes are reported to the current snapshot's write observer.
 */
public final class ValueState {
    private volatile Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        Snapshot snapshot = Snapshots.current();
        // With no snapshot, or one made non-observable, the write goes unreported.
        if (snapshot != null && snapshot.getWriteObserver() != null) {
            snapshot.getWriteObserver().invoke(this);
        }
    }
}
