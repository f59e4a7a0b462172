/*
 * Caches one value per class, built by a CacheValueFactory. Separately, it looks up resources in a
 * ResourceStore by a request's key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AdapterProvider {
    public final CacheValueFactory factory;
    public final ConcurrentHashMap<Class, Object> cache = new ConcurrentHashMap<>();

    public AdapterProvider(CacheValueFactory factory) {
        this.factory = factory;
    }

    // Computes the value for a class once, through the factory, and then returns that same value.
    public Object get(Class type) {
        // computeIfAbsent applies the factory at most once per class, even under concurrent calls,
        // and stores no mapping when the factory returns null.
        return cache.computeIfAbsent(type, factory::create);
    }

    // The store's match for the request's key, or null when the store holds nothing under it.
    public static ResourceMatch find(ResourceStore store, ResourceRequest request, LoadOptions options) {
        // The options argument is never read; only the request's key decides the lookup.
        if (!store.resources.containsKey(request.key)) {
            return null;
        }
        return new ResourceMatch(request.key, store.resources.get(request.key));
    }
}
