/*
 * A single-method contract that reports whether a given subscription is accepted.
 */
package unnamed;

public interface FlowProvider {

    boolean accepts(Subscription subscription);
}
