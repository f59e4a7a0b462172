/*
 * A request identified by its string key, with equals and hashCode both based on that key, so it
 * works as a map key.
 */
package unnamed;

public class ResourceRequest {
    public final String key;

    public ResourceRequest(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceRequest && key.equals(((ResourceRequest) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
