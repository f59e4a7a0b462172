/*
 * An immutable record of the three values a flow is built from; it adds nothing to Flow itself.
 */
package unnamed;

import java.util.List;

/** A flow of the given kind over a source flow (or buffer), with the holder's list. */
public final class PublisherFlow implements Flow {

    public final Object source;
    public final int kind;
    /**
     * A raw List kept by reference, so later changes the holder makes show through.
     */
    public final List list;

    public PublisherFlow(Object source, int kind, List list) {
        this.source = source;
        this.kind = kind;
        this.list = list;
    }
}
