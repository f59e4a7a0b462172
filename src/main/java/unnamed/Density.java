/*
 * Converts dp to pixels; for example, a density of 2.5 turns 16 dp into 40 px.
 */
package unnamed;

/**
 * Pixels per dp of a screen.
 */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
