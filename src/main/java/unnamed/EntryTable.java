/*
 * A list of Entry records, looked up by position and chained through each entry's next index.
 */
package unnamed;

import java.util.List;

/** Entries indexed by position; each links to its parent through {@link Entry#next}. */
public final class EntryTable {

    public final List<Entry> entries;

    public EntryTable(List<Entry> entries) {
        this.entries = entries;
    }
}
