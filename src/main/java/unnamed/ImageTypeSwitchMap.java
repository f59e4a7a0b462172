/*
 * A lookup table from Glide image type ordinals to switch case numbers: WEBP gives 1, WEBP_A 2 and
 * ANIMATED_WEBP 3, and every other type stays 0.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

/**
 * Maps Glide image types to the case indexes used by switches over them.
 */
public abstract class ImageTypeSwitchMap {
    public static final int[] imageTypeCases = new int[ImageHeaderParser.ImageType.values().length];

    static {
        // A constant missing from the runtime enum throws NoSuchFieldError, which is caught, so
        // its slot stays 0 and class setup continues.
        try {
            imageTypeCases[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageTypeCases[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageTypeCases[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
