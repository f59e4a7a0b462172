/*
 * An immutable link in a name chain; following next from any entry walks up to the top entry.
 */
package unnamed;

/** One part of a name: a string index, the index of its parent entry (-1 at the top) and its kind. */
public final class Entry {

    public final int stringIndex;
    /**
     * -1 ends the walk; any other value indexes EntryTable.entries.
     */
    public final int next;
    public final EntryKind kind;

    public Entry(int stringIndex, int next, EntryKind kind) {
        this.stringIndex = stringIndex;
        this.next = next;
        this.kind = kind;
    }
}
