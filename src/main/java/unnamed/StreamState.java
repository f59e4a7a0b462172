/*
 * Tracks a stream's pool, target flow and sink while bytes arrive. onChunk records the running
 * count, and onComplete passes every byte to the fetch's consumer.
 */
package unnamed;

public class StreamState {
    public final Pool pool;
    // A PublisherFlow whose source is the OutputBuffer the bytes are written into.
    public final Flow flow;
    // A StreamSink.
    public final Object sink;
    // Bytes written so far, as of the last chunk.
    public int received;

    public StreamState(Pool pool, Flow flow, Object sink) {
        this.pool = pool;
        this.flow = flow;
        this.sink = sink;
    }

    public void onChunk(ChunkedStream stream, NetworkFetchState state) {
        // Assigns rather than adds, because count is already the running total.
        received = stream.count;
    }

    // Hands the consumer every byte written, in order.
    public void onComplete(ChunkedStream stream, NetworkFetchState state) {
        state.consumer.onResult(stream.toByteArray());
    }
}
