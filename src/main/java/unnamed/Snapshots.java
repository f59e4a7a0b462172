/*
 * Keeps the current Snapshot for each thread and pairs makeNonObservable with restore to pause
 * write reporting. A caller saves the current snapshot and its observer, calls makeNonObservable,
 * and afterward passes all three values to restore.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    private Snapshots() {
    }

    public static Snapshot current() {
        return CURRENT.get();
    }

    /**
     * Turns observation off: the current snapshot loses its observer, or, with none, an
     * unobserved one becomes current. Returns the snapshot now current.
     */
    public static Snapshot makeNonObservable(Snapshot previous) {
        if (previous != null) {
            previous.writeObserver = null;
            return previous;
        }
        Snapshot snapshot = new Snapshot(null);
        CURRENT.set(snapshot);
        return snapshot;
    }

    /**
     * Undoes makeNonObservable: gives {@code previous} its observer back, or makes it current again.
     */
    public static void restore(Snapshot previous, Snapshot nonObservable, Function1 writeObserver) {
        // The same object means only its observer was cleared, so it gets the saved observer back;
        // otherwise a new snapshot was installed, and the earlier one, possibly null, becomes
        // current again.
        if (previous == nonObservable) {
            previous.writeObserver = writeObserver;
        } else {
            CURRENT.set(previous);
        }
    }
}
