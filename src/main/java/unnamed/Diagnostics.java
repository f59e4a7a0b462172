/*
 * A static helper that throws IllegalStateException for branches that must not run.
 */
package unnamed;

public final class Diagnostics {

    /** Reports a case that cannot happen, such as an unknown entry kind, by throwing. */
    public static void fail() {
        throw new IllegalStateException("Unreachable case reached");
    }
}
