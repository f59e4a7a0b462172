package unnamed;

/** A caller's subscription, offered to FlowProvider.accepts. */
public interface Subscription {
}
