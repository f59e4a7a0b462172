/*
 * An immutable pair of ColorTokens and an int kind.
 */
package unnamed;

public final class ToneDeltaFunction {

    public final ColorTokens tokens;
    public final int kind;

    public ToneDeltaFunction(ColorTokens tokens, int kind) {
        this.tokens = tokens;
        this.kind = kind;
    }
}
