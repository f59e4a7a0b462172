/*
 * The ImageData kind that wraps an Android Drawable for a DrawableProvider.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableImageData implements ImageData {

    public final Drawable drawable;

    public DrawableImageData(Drawable drawable) {
        this.drawable = drawable;
    }
}
