/*
 * Checks that the switch map has one slot per ImageType ordinal, with WEBP, WEBP_A and
 * ANIMATED_WEBP in slots 1 to 3 and every other type at 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import org.junit.Test;

public class ImageTypeSwitchMapTest {

    @Test
    public void webpTypesGetCaseSlotsOthersZero() {
        int[] map = ImageTypeSwitchMap.imageTypeCases;
        assertEquals(ImageType.values().length, map.length);
        for (ImageType t : ImageType.values()) {
            int expected = t == ImageType.WEBP ? 1 : t == ImageType.WEBP_A ? 2 : t == ImageType.ANIMATED_WEBP ? 3 : 0;
            assertEquals(t.name(), expected, map[t.ordinal()]);
        }
    }
}
