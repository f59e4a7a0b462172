package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Holds a count together with the lock that guards it. */
public final class LockedCounter {

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Read or write only while holding lock.
     */
    public int count;
}
