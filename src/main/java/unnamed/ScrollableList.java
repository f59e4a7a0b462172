/*
 * A plain ListView subclass with only the context constructor, giving the listener a concrete list
 * type.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list EdgeScrollTouchListener watches and scrolls. */
public final class ScrollableList extends ListView {

    public ScrollableList(Context context) {
        super(context);
    }
}
