/*
 * A single-method contract for a step that runs with no arguments.
 */
package unnamed;

public interface Initializer {

    void execute();
}
