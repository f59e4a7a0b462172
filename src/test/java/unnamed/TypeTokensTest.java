/*
 * Checks TypeTokens' adapter caches: a lookup returns the cached factory when the class, the
 * nullability and the extra key all match, and a distinct one when any of them differs. Keys
 * compare by value, so a new but equal TypeAdapterInfo or list still finds the same entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class TypeTokensTest {

    @Test
    public void getAdapterCachesPerClassAndNullability() {
        TypeAdapterFactory plain = TypeTokens.getAdapter(String.class, false, null);
        assertSame(plain, TypeTokens.getAdapter(String.class, false, null));
        assertFalse(plain.nullable);
        // The factory's raw type wraps the requested class.
        assertEquals(new RawType(String.class), plain.rawType);
        TypeAdapterFactory nullable = TypeTokens.getAdapter(String.class, true, null);
        assertNotSame(plain, nullable);
        assertTrue(nullable.nullable);
    }

    @Test
    public void getAdapterKeysByAdapterInfoValue() {
        TypeAdapterFactory first = TypeTokens.getAdapter(Long.class, false, new TypeAdapterInfo(Integer.class));
        // A fresh TypeAdapterInfo for the same class is equal, so the cached factory comes back.
        assertSame(first, TypeTokens.getAdapter(Long.class, false, new TypeAdapterInfo(Integer.class)));
        assertNotSame(first, TypeTokens.getAdapter(Long.class, false, new TypeAdapterInfo(Short.class)));
        assertNotSame(first, TypeTokens.getAdapter(Long.class, true, new TypeAdapterInfo(Integer.class)));
    }

    @Test
    public void getListAdapterKeysByListValue() {
        CollectionAdapterFactory first = TypeTokens.getListAdapter(Double.class, false, Arrays.asList("a", "b"));
        assertSame(first, TypeTokens.getListAdapter(Double.class, false, Arrays.asList("a", "b")));
        assertNotSame(first, TypeTokens.getListAdapter(Double.class, false, Arrays.asList("c")));
    }

    @Test
    public void boxedDiffersFromPrimitiveOnlyInFlag() {
        // The primitive and boxed int tokens share one raw type and differ only in whether null is
        // allowed.
        assertEquals(TypeTokens.intPrimitive.rawType, TypeTokens.intBoxed.rawType);
        assertFalse(TypeTokens.intPrimitive.nullable);
        assertTrue(TypeTokens.intBoxed.nullable);
    }
}
