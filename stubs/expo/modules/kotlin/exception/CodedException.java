// Stand-in for expo's CodedException (expo's module core is served only as Kotlin source):
// an exception with a message and a cause, as its callers in ConfigHolder.handleError use it.
package expo.modules.kotlin.exception;

/**
 * Unlike expo's CodedException, which also exposes an error code, this stub has none.
 */
public class CodedException extends Exception {

    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
