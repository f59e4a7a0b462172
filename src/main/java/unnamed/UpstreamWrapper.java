/*
 * Holds one Upstream by reference, fixed at construction.
 */
package unnamed;

/** Wraps an upstream. */
public final class UpstreamWrapper {

    public final Upstream upstream;

    public UpstreamWrapper(Upstream upstream) {
        this.upstream = upstream;
    }
}
