/*
 * A static factory that only calls the ResourceRequest constructor.
 */
package unnamed;

public final class ResourceRequestFactory {

    public static ResourceRequest create(String key) {
        return new ResourceRequest(key);
    }
}
