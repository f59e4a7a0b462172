/*
 * A static entry point that builds an AdapterProvider around a given factory.
 */
package unnamed;

public abstract class Adapters {

    public static AdapterProvider create(CacheValueFactory factory) {
        return new AdapterProvider(factory);
    }
}
