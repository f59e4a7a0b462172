/*
 * Keeps the caller's list itself, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

/** The names that entries refer to by index. */
public final class StringTable {

    public final List<String> strings;

    public StringTable(List<String> strings) {
        this.strings = strings;
    }
}
