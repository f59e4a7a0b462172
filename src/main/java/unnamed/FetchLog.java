/*
 * Holds one string constant, used as a log tag.
 */
package unnamed;

public final class FetchLog {
    public static final String TAG = "FetchModule";
}
