/*
 * A mutable map from name to resource, filled directly by callers and read during resolution.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResourceStore {
    public final Map<String, Object> resources = new HashMap<>();
}
