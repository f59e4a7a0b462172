/*
 * Emits a zero-length section named markSection into the Android system trace.
 */
package unnamed;

import android.os.Trace;

public final class Tracer {

    // Marks a point in the system trace as an empty section.
    public static void markSection() {
        Trace.beginSection("markSection");
        Trace.endSection();
    }
}
