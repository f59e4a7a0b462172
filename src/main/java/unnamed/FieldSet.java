/*
 * Stores field values keyed by descriptor in a TreeMap ordered by field number, and wraps its
 * entrySet in an EntrySetView. writeElement writes a single value in protobuf wire form through
 * CodedOutput, leaving tags to the caller.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Field values by descriptor, kept in ascending field-number order. */
public final class FieldSet {

    /** An empty set. */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet();

    /**
     * The comparator looks only at numbers, so putting a descriptor whose number is already
     * present replaces that entry's value and keeps the first descriptor.
     */
    public final TreeMap<FieldDescriptor, Object> fields =
            new TreeMap<FieldDescriptor, Object>(Comparator.comparingInt(d -> d.number)) {
                @Override
                public Set<Map.Entry<FieldDescriptor, Object>> entrySet() {
                    return new EntrySetView(super.entrySet());
                }
            };

    /**
     * Writes one value, without its tag, in the wire form of its type.
     */
    public static void writeElement(CodedOutput out, FieldType type, Object value) {
        switch (type) {
            case INT32:
                // Widening to long sign-extends, so a negative int32 takes ten bytes.
                out.writeVarint((Integer) value);
                return;
            case STRING:
                // Writes a varint length, then the UTF-8 bytes. For example, "hi" becomes 0x02
                // followed by its two bytes.
                out.writeBytes(((String) value).getBytes(StandardCharsets.UTF_8));
                return;
            case GROUP:
                // Only the group's body; the caller writes the start and end tags.
                ((MessageLite) value).writeTo(out);
                return;
        }
    }
}
