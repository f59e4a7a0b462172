/*
 * Index-based access to a path, a string and a flag for each entry.
 */
package unnamed;

public interface StringSource {

    String getPath(int i);

    String getString(int i);

    boolean isFlagSet(int i);
}
