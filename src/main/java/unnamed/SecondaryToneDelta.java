/*
 * An immutable pair of an int kind and the ColorTokens it was built with.
 */
package unnamed;

public final class SecondaryToneDelta {

    public final int kind;
    public final ColorTokens tokens;

    public SecondaryToneDelta(int kind, ColorTokens tokens) {
        this.kind = kind;
        this.tokens = tokens;
    }
}
