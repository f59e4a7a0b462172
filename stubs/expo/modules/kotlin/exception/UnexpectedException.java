// Stand-in for expo's UnexpectedException (expo's module core is served only as Kotlin source):
// a CodedException that wraps an exception that was not coded.
package expo.modules.kotlin.exception;

public class UnexpectedException extends CodedException {

    public UnexpectedException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
