/*
 * Keeps one static copy-on-write list of entries; callers add to it directly and read it through
 * all().
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Registries {

    /** The entries registered so far; add to it to register one. */
    public static final List<RegistryEntry> registered = new CopyOnWriteArrayList<>();

    private Registries() {
    }

    public static Iterable<RegistryEntry> all() {
        // The view tracks later additions, and each iteration walks a fixed copy of the list.
        return Collections.unmodifiableList(registered);
    }
}
