/*
 * The immutable result of splitting a name into directory parts, name parts and a local-class
 * flag.
 */
package unnamed;

import java.util.List;

/** A name split into directory parts and name parts, with whether a local-class part was seen. */
public final class CollectedPath {

    /**
     * The lists are kept as given, so a caller that changes them changes this value.
     */
    public final List<String> dirs;
    public final List<String> nameParts;
    public final boolean flag;

    public CollectedPath(List<String> dirs, List<String> nameParts, boolean flag) {
        this.dirs = dirs;
        this.nameParts = nameParts;
        this.flag = flag;
    }
}
