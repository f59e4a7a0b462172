/*
 * Checks how ColorTokens.mapKeyEvent turns a key-down event and its meta state into a KeyCommand,
 * or into null when the combination means nothing. Each case builds a fresh event with only the
 * key code and meta flags set, so results depend on those two alone.
 */
package unnamed;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyMappingTest {

    private static final int ALT = META_ALT_ON;
    private static final int CTRL = META_CTRL_ON;
    private static final int SHIFT = META_SHIFT_ON;
    private static final int META = META_META_ON;

    private static KeyCommand map(int keyCode, int metaState) {
        return new ColorTokens(0).mapKeyEvent(new KeyEvent(0, 0, ACTION_DOWN, keyCode, 0, metaState));
    }

    @Test
    public void mapsCtrlCToCopy() {
        assertEquals(KeyCommand.COPY, map(KEYCODE_C, CTRL));
    }

    @Test
    public void lineCommandsUnderAlt() {
        assertEquals(KeyCommand.LINE_LEFT, map(KEYCODE_DPAD_LEFT, ALT));
        assertEquals(KeyCommand.HOME, map(KEYCODE_DPAD_UP, ALT));
        // Adding Shift to a line command picks its selecting variant.
        assertEquals(KeyCommand.SELECT_HOME, map(KEYCODE_DPAD_UP, ALT | SHIFT));
        assertEquals(KeyCommand.DELETE_FROM_LINE_START, map(KEYCODE_DEL, ALT));
        assertEquals(KeyCommand.DELETE_TO_LINE_END, map(KEYCODE_FORWARD_DEL, ALT));
    }

    @Test
    public void editingKeys() {
        assertEquals(KeyCommand.DELETE_PREV_CHAR, map(KEYCODE_DEL, 0));
        // Delete with Shift and Meta together still deletes a character, yet Meta alone maps to
        // nothing.
        assertEquals(KeyCommand.DELETE_PREV_CHAR, map(KEYCODE_DEL, SHIFT | META));
        assertEquals(KeyCommand.DELETE_PREV_WORD, map(KEYCODE_DEL, CTRL));
        assertNull(map(KEYCODE_DEL, META));
        assertEquals(KeyCommand.NEW_LINE, map(KEYCODE_ENTER, 0));
        assertEquals(KeyCommand.NEW_LINE, map(KEYCODE_NUMPAD_ENTER, CTRL | SHIFT));
        assertEquals(KeyCommand.TAB, map(KEYCODE_TAB, 0));
    }

    @Test
    public void navigation() {
        assertEquals(KeyCommand.SELECT_RIGHT_WORD, map(KEYCODE_DPAD_RIGHT, CTRL | SHIFT));
        // Numpad keys without a NumLock flag act as arrow and paging keys; with Ctrl, numpad 4
        // moves by word.
        assertEquals(KeyCommand.LEFT_WORD, map(KEYCODE_NUMPAD_4, CTRL));
        assertEquals(KeyCommand.SELECT_LINE_START, map(KEYCODE_MOVE_HOME, SHIFT));
        assertEquals(KeyCommand.SELECT_UP, map(KEYCODE_DPAD_UP, SHIFT));
        assertEquals(KeyCommand.LEFT_CHAR, map(KEYCODE_NUMPAD_4, 0));
        assertEquals(KeyCommand.PAGE_DOWN, map(KEYCODE_NUMPAD_3, 0));
    }

    @Test
    public void shortcuts() {
        assertEquals(KeyCommand.COPY, map(KEYCODE_INSERT, CTRL));
        assertEquals(KeyCommand.PASTE, map(KEYCODE_V, CTRL));
        assertEquals(KeyCommand.PASTE, map(KEYCODE_INSERT, SHIFT));
        assertEquals(KeyCommand.PASTE, map(KEYCODE_PASTE, 0));
        assertEquals(KeyCommand.UNDO, map(KEYCODE_Z, CTRL));
        // Shift turns Ctrl+Z into redo, while on C it cancels the copy.
        assertEquals(KeyCommand.REDO, map(KEYCODE_Z, CTRL | SHIFT));
        assertEquals(KeyCommand.SELECT_ALL, map(KEYCODE_A, CTRL));
        // Plain C is text, not a command.
        assertNull(map(KEYCODE_C, 0));
        assertNull(map(KEYCODE_C, CTRL | SHIFT));
    }
}
