/*
 * Three callbacks report how a producer ended: a failure with extras, whether it was the last
 * producer and succeeded, or a cancellation.
 */
package unnamed;

import java.util.Map;

/** Hears how a producer of a fetch ended. */
public interface ProducerListener {

    void onProducerFailure(ProducerContext context, String producerName, Throwable t, Map<String, String> extras);

    void onUltimateProducerReached(ProducerContext context, String producerName, boolean successful);

    void onProducerCancelled(ProducerContext context, String producerName);
}
