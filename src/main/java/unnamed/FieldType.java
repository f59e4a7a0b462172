/*
 * Pairs each field type that FieldSet can write with the wire type number used in its tag.
 */
package unnamed;

/** The field types FieldSet.writeElement writes, each with its protobuf wire type. */
public enum FieldType {
    INT32(0),
    STRING(2),
    GROUP(3);

    /**
     * The low three bits of a tag, as CodedOutput.writeTag combines them.
     */
    public final int wireType;

    FieldType(int wireType) {
        this.wireType = wireType;
    }
}
