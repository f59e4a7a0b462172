// Stand-in for appcompat's Toolbar, whose AAR can't run here (it needs its generated R and
// merged resources). The framework's Toolbar does the real work: its title is a TextView child.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Subclasses the framework Toolbar, unlike appcompat's, which extends ViewGroup directly.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
