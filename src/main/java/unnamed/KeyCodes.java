/*
 * Turns Android key codes into the long key values that Keys compares.
 */
package unnamed;

public final class KeyCodes {

    private KeyCodes() {}

    /** The key value of an Android key code: the code itself, widened to long. */
    public static long toKey(int keyCode) {
        return keyCode;
    }
}
