package unnamed;

/** What a caller asks createPublisher for; passed on unchanged to the next provider. */
public final class PublisherRequest {
}
