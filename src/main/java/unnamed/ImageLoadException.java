/*
 * A coded exception for image loading that keeps a message and its cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public class ImageLoadException extends CodedException {

    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
