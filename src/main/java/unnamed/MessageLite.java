/*
 * Declares the single call through which a message writes its own fields into a CodedOutput.
 */
package unnamed;

/** The caller's message, which writes its own fields. */
public interface MessageLite {

    void writeTo(CodedOutput out);
}
