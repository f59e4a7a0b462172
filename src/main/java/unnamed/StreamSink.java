/*
 * A single callback made after a stream's last byte, carrying the fetch state.
 */
package unnamed;

/** Told when a fetched stream has been read to its end. */
public interface StreamSink {

    void onEnd(NetworkFetchState state);
}
