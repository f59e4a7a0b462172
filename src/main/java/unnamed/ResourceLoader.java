/*
 * Holds load options and turns a match into an entry; the test overrides both methods to count the
 * calls.
 */
package unnamed;

public class ResourceLoader {
    public final LoadOptions options;

    public ResourceLoader(LoadOptions options) {
        this.options = options;
    }

    public LoadOptions config() {
        return options;
    }

    public ResourceEntry load(ResourceMatch match) {
        return new ResourceEntry(match.key, match.resource);
    }
}
