/*
 * A provider either exposes its own flow or builds one from a request and options.
 */
package unnamed;

public interface PublisherProvider {

    Flow toFlow();

    Flow createPublisher(PublisherRequest publisherRequest, PublisherOptions publisherOptions);
}
