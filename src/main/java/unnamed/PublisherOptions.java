package unnamed;

/** Options for createPublisher; passed on unchanged to the next provider. */
public final class PublisherOptions {
}
