/*
 * An immutable holder of one int kind, fixed when it is built.
 */
package unnamed;

public final class PaletteFunction {

    public final int kind;

    public PaletteFunction(int kind) {
        this.kind = kind;
    }
}
