/*
 * A thin logging helper that writes error lines under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** Writes the project's log lines through android.util.Log. */
public final class AppLog {

    /**
     * One shared tag lets every line from this helper be filtered together.
     */
    public static final String TAG = "AppLog";

    /** Logs the message at error level under {@link #TAG}. */
    public static void error(String message) {
        Log.e(TAG, message);
    }
}
