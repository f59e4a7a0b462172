package unnamed;

/** A flow of published values, as a PublisherProvider returns it. */
public interface Flow {
}
