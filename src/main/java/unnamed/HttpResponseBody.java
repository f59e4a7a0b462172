/*
 * Wraps a response's InputStream and reads it out as text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HttpResponseBody {
    public final InputStream source;

    public HttpResponseBody(InputStream source) {
        this.source = source;
    }

    // Reads the rest of the body as UTF-8.
    public String readString() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Reads 8192-byte chunks until read returns -1, so it blocks until the stream ends. The
        // stream is left open; HttpResponse.close closes it.
        for (int n; (n = source.read(chunk)) != -1; ) {
            out.write(chunk, 0, n);
        }
        return out.toString("UTF-8");
    }
}
