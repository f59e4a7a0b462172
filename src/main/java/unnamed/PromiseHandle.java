/*
 * Two settling calls: resolve with a value, or reject with a code, a message and a cause.
 */
package unnamed;

/** The caller's promise, settled once with a value or a rejection. */
public interface PromiseHandle {

    void resolve(Object value);

    void reject(String code, String message, Throwable cause);
}
