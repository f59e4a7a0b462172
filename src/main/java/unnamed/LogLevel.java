/*
 * Maps a level name to its android.util.Log priority; Warn is the only level.
 */
package unnamed;

import android.util.Log;

public enum LogLevel {
    Warn(Log.WARN);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
