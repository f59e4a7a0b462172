package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** State kept per view only as long as the view itself lives. */
public final class ViewStateCache {

    public static final WeakHashMap<View, Object> viewCache = new WeakHashMap<>();
}
