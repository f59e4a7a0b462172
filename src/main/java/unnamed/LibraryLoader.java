/*
 * A contract to load a library by name, with a boolean outcome.
 */
package unnamed;

public interface LibraryLoader {

    boolean loadLibrary(String name);
}
