/*
 * A callback contract that covers task errors, bitmap success, and HTTP call failure and response
 * in one type.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/** What a holder does when the work it waits on ends, well or badly. */
public interface Completable {

    boolean isComplete();

    void handleError(Exception exception);

    void requestSucceeded(Bitmap bitmap);

    void onFailure(HttpCall call, IOException e);

    /**
     * Only onResponse declares IOException, so implementers may do I/O on the response there.
     */
    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
