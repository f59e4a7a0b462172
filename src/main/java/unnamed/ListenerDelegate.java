/*
 * A marker interface with no methods, used only as a type.
 */
package unnamed;

public interface ListenerDelegate {
}
