/*
 * An immutable pair of key and resource that ResourceLoader.load copies into an entry.
 */
package unnamed;

public class ResourceMatch {
    public final String key;
    public final Object resource;

    public ResourceMatch(String key, Object resource) {
        this.key = key;
        this.resource = resource;
    }
}
