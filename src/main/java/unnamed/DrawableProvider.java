/*
 * A contract to check whether it handles an ImageData and to turn that ImageData into a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    Drawable getDrawable(ImageData image);

    boolean handles(ImageData image);
}
