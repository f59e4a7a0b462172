/*
 * An options type with no fields; DEFAULT is one shared instance.
 */
package unnamed;

public final class LoadOptions {
    public static final LoadOptions DEFAULT = new LoadOptions();
}
