/*
 * Pairs an int kind with optional tokens; the one-argument constructor delegates with null tokens.
 */
package unnamed;

public final class ToneFunction {

    /** Null when built without one. */
    public final ColorTokens tokens;
    public final int kind;

    public ToneFunction(int kind) {
        this(null, kind);
    }

    public ToneFunction(ColorTokens tokens, int kind) {
        this.tokens = tokens;
        this.kind = kind;
    }
}
