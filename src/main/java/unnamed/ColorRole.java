/*
 * Describes one colour role by name, with two functions, two background links, a tone spec and a
 * tone delta.
 */
package unnamed;

/** A named colour role; it only holds what it was built with. */
public final class ColorRole {

    public final String name;
    public final Object firstFunction;
    public final Object secondFunction;
    public final boolean isBackground;
    /**
     * The only background link typed as a SchemeFunction; secondBackground is a plain Object.
     */
    public final SchemeFunction background;
    public final Object secondBackground;
    public final ToneSpec toneSpec;
    public final Object toneDelta;

    /**
     * All eight values are stored as given, with no null checks, so any part left out stays null.
     */
    public ColorRole(String name, Object firstFunction, Object secondFunction, boolean isBackground,
            SchemeFunction background, Object secondBackground, ToneSpec toneSpec, Object toneDelta) {
        this.name = name;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.isBackground = isBackground;
        this.background = background;
        this.secondBackground = secondBackground;
        this.toneSpec = toneSpec;
        this.toneDelta = toneDelta;
    }
}
