/*
 * Binds one fixed tag to log calls, so each message and its stack trace go to the Android system
 * log under that tag.
 */
package unnamed;

import android.util.Log;

public class ModuleLogger {
    public final String tag;

    public ModuleLogger(String tag) {
        this.tag = tag;
    }

    // Writes the message and the cause's stack trace to the system log at the level's priority.
    public void log(LogLevel level, String message, Throwable cause) {
        Log.println(level.priority, tag, message + '\n' + Log.getStackTraceString(cause));
    }
}
