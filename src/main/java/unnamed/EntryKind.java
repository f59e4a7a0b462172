package unnamed;

/** What an {@link Entry}'s name is; collectPath reads the ordinal, so the order matters. */
public enum EntryKind {
    /** Ordinal 0: part of a class name. */
    CLASS,
    /** Ordinal 1: a package, that is a directory. */
    PACKAGE,
    /** Ordinal 2: a local class; it sets the flag. */
    LOCAL_CLASS
}
