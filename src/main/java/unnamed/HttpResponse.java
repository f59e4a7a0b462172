/*
 * An immutable HTTP response holding an optional body, a status code and a header map; close
 * releases the body's stream.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public class HttpResponse {
    // Null when the response has no body.
    public final HttpResponseBody body;
    public final int status;
    public final Map<String, String> headers;

    public HttpResponse(HttpResponseBody body, int status, Map<String, String> headers) {
        this.body = body;
        this.status = status;
        this.headers = headers;
    }

    public void close() throws IOException {
        // Closing a response with no body does nothing.
        if (body != null) {
            body.source.close();
        }
    }
}
