/*
 * Packs the modifiers held in an Android KeyEvent into a four-bit mask.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {

    private KeyEvents() {}

    /** One bit a held modifier, from the event's meta state: Alt 1, Ctrl 2, Meta 4, Shift 8. */
    public static int modifierMask(KeyEvent event) {
        int mask = 0;
        if (event.isAltPressed()) {
            mask |= 1;
        }
        if (event.isCtrlPressed()) {
            mask |= 2;
        }
        if (event.isMetaPressed()) {
            mask |= 4;
        }
        if (event.isShiftPressed()) {
            mask |= 8;
        }
        // For example, Ctrl and Shift held give 2 | 8 = 10, and no modifiers give 0.
        return mask;
    }
}
