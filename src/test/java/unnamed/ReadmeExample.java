/*
 * Runs a task, a key mapping, an ABI read and a backend lookup in turn and prints each result.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: drives a few jobs under Robolectric and prints what they return. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

    @Test
    public void run() throws Exception {
        // The executor runs the task inline, so its result is set before it is printed.
        DeferredTask task = ColorTokens.call(() -> 6 * 7, Runnable::run);
        System.out.println("task result: " + task.result);
        KeyEvent ctrlC = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 0, KeyEvent.META_CTRL_ON);
        System.out.println("Ctrl+C: " + new ColorTokens(0).mapKeyEvent(ctrlC));
        // Arch byte 1, then two strings of four bytes each; the count and every length are written
        // as two big-endian bytes.
        byte[] abiList = {1, 0, 2, 0, 4, 'l', 'i', 'b', 'a', 0, 4, 'l', 'i', 'b', 'b'};
        ConfigHolder abi = ConfigHolder.read(new ByteArrayInputStream(abiList));
        System.out.println("ABI: " + abi.first + " " + abi.second);
        ConfigHolder backends = new ConfigHolder(0, RuntimeEnvironment.getApplication());
        System.out.println("cct backend: " + backends.getBackendFactory("cct"));
    }
}
