/*
 * A single-method contract for something that can be told to release.
 */
package unnamed;

public interface Callback {

    void release();
}
