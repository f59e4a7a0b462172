/*
 * An immutable pair of key and resource, produced by loading a match.
 */
package unnamed;

public class ResourceEntry {
    public final String key;
    public final Object resource;

    public ResourceEntry(String key, Object resource) {
        this.key = key;
        this.resource = resource;
    }
}
