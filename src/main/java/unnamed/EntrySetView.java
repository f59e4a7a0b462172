/*
 * A read view over a FieldSet's TreeMap entries that delegates iteration and size to the wrapped
 * set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A view of a FieldSet's entries, iterated in field-number order. */
public final class EntrySetView extends AbstractSet<Map.Entry<FieldDescriptor, Object>> {

    private final Set<Map.Entry<FieldDescriptor, Object>> entries;

    public EntrySetView(Set<Map.Entry<FieldDescriptor, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<FieldDescriptor, Object>> iterator() {
        // Order comes from the wrapped set, which under the TreeMap's comparator is ascending
        // field number. add throws, as AbstractSet leaves it unsupported.
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
