/*
 * Pairs an int kind with optional tokens; the one-argument constructor delegates with null tokens.
 */
package unnamed;

public final class SchemeFunction {

    /** Null when built without one. */
    public final ColorTokens tokens;
    public final int kind;

    public SchemeFunction(int kind) {
        this(null, kind);
    }

    public SchemeFunction(ColorTokens tokens, int kind) {
        this.tokens = tokens;
        this.kind = kind;
    }
}
