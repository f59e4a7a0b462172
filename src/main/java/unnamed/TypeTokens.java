/*
 * Supplies adapter factories per class, either prebuilt or taken from per-class caches. Common
 * primitive and String tokens are prebuilt constants, each in two forms. getAdapter without
 * adapter info picks one of two per-class providers by nullable. With adapter info, and in
 * getListAdapter, it reads a per-class ConcurrentHashMap from a provider and adds a new factory
 * with putIfAbsent.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class TypeTokens {

    // The boolean is false for the primitive and String-not-null forms and true for the boxed and
    // nullable ones; the third argument is null in every constant.
    public static final TypeAdapterFactory intPrimitive =
            new TypeAdapterFactory(new RawType(int.class), false, null);
    public static final TypeAdapterFactory intBoxed =
            new TypeAdapterFactory(new RawType(int.class), true, null);

    public static final TypeAdapterFactory longPrimitive =
            new TypeAdapterFactory(new RawType(long.class), false, null);
    public static final TypeAdapterFactory longBoxed =
            new TypeAdapterFactory(new RawType(long.class), true, null);

    public static final TypeAdapterFactory floatPrimitive =
            new TypeAdapterFactory(new RawType(float.class), false, null);
    public static final TypeAdapterFactory floatBoxed =
            new TypeAdapterFactory(new RawType(float.class), true, null);

    public static final TypeAdapterFactory doublePrimitive =
            new TypeAdapterFactory(new RawType(double.class), false, null);
    public static final TypeAdapterFactory doubleBoxed =
            new TypeAdapterFactory(new RawType(double.class), true, null);

    public static final TypeAdapterFactory stringNotNull =
            new TypeAdapterFactory(new RawType(String.class), false, null);
    public static final TypeAdapterFactory stringNullable =
            new TypeAdapterFactory(new RawType(String.class), true, null);

    public static final TypeAdapterFactory booleanPrimitive =
            new TypeAdapterFactory(new RawType(boolean.class), false, null);

    public static final TypeAdapterFactory booleanBoxed =
            new TypeAdapterFactory(new RawType(boolean.class), true, null);

    // Four providers keyed by class: the first two return ready factories for getAdapter's no-info
    // case, and the last two return per-class maps used as caches.
    public static final AdapterProvider primitiveFactory = Adapters.create(new CacheValueFactory(19));

    public static final AdapterProvider nullSafeFactory = Adapters.create(new CacheValueFactory(20));

    public static final AdapterProvider annotatedAdapters = Adapters.create(new CacheValueFactory(21));

    public static final AdapterProvider listAdapters = Adapters.create(new CacheValueFactory(22));

    public static final TypeAdapterFactory getAdapter(
            final Class annotationClass,
            final boolean nullable,
            final TypeAdapterInfo adapterInfo) {
        // Without adapter info the factory depends only on the class and nullable, so no cache key
        // is built.
        if (adapterInfo == null) {
            if (nullable) {
                return (TypeAdapterFactory) nullSafeFactory.get(annotationClass);
            }
            return (TypeAdapterFactory) primitiveFactory.get(annotationClass);
        }
        // The key combines nullable with adapterInfo, and the map is fetched per class, so the
        // same info under a different class is cached separately.
        final AdapterCacheKey cacheKey = new AdapterCacheKey(nullable, adapterInfo);
        final ConcurrentHashMap adaptersCache = (ConcurrentHashMap) annotatedAdapters.get(annotationClass);
        Object adapterFactory = adaptersCache.get(cacheKey);
        // Two threads can both miss and build a factory, but putIfAbsent keeps the first one
        // stored and returns it to the other, so all callers end up with one instance per key.
        if (adapterFactory == null) {
            adapterFactory = new TypeAdapterFactory(new RawType(annotationClass), nullable, adapterInfo);
            final Object factory = adaptersCache.putIfAbsent(cacheKey, adapterFactory);
            if (factory != null) {
                adapterFactory = factory;
            }
        }
        return (TypeAdapterFactory) adapterFactory;
    }

    public static final CollectionAdapterFactory getListAdapter(
            final Class annotationClass,
            final boolean nullable,
            final List tokens) {
        // Same check-then-putIfAbsent caching as getAdapter, keyed by nullable and tokens, with no
        // shortcut path.
        final ListAdapterCacheKey cacheKey = new ListAdapterCacheKey(nullable, tokens);
        final ConcurrentHashMap factoriesCache = (ConcurrentHashMap) listAdapters.get(annotationClass);
        Object adapterFactory = factoriesCache.get(cacheKey);
        if (adapterFactory == null) {
            adapterFactory = new CollectionAdapterFactory(new RawType(annotationClass), nullable, tokens);
            final Object factory = factoriesCache.putIfAbsent(cacheKey, adapterFactory);
            if (factory != null) {
                adapterFactory = factory;
            }
        }
        return (CollectionAdapterFactory) adapterFactory;
    }
}
