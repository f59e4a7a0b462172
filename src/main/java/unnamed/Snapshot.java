/*
 * A per-thread scope whose observer field is package-private, so Snapshots can clear or restore it
 * in place.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A thread's observation scope: its write observer, if any, is told of each {@link ValueState}
 * written while it is current.
 */
public final class Snapshot {
    Function1 writeObserver;

    public Snapshot(Function1 writeObserver) {
        this.writeObserver = writeObserver;
    }

    public Function1 getWriteObserver() {
        return writeObserver;
    }
}
