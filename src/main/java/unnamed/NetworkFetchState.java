/*
 * Bundles one fetch's producer context with the consumer that later gets the fetched bytes or a
 * failure.
 */
package unnamed;

public class NetworkFetchState {
    public final ProducerContext context;
    public final FetchConsumer consumer;

    public NetworkFetchState(ProducerContext context, FetchConsumer consumer) {
        this.context = context;
        this.consumer = consumer;
    }
}
