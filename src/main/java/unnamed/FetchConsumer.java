/*
 * A listener contract for a fetch: progress updates, plus a result, failure or cancellation.
 */
package unnamed;

/** Receives a fetch's progress and its outcome. */
public interface FetchConsumer {

    void onProgressUpdate(float progress);

    void onResult(byte[] bytes);

    void onFailure(Throwable t);

    void onCancellation();
}
