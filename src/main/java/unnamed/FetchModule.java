/*
 * Copies a map of HTTP header names and values into an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public class FetchModule {

    // One string entry a header.
    public static Bundle headersToBundle(FetchModule module, Map<String, String> headers) {
        // The module argument is never read. Map keys are unique, so no header overwrites another.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        return bundle;
    }
}
