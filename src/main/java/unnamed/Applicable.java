/*
 * A contract for something that commits and reports the resulting ApplyResult.
 */
package unnamed;

public interface Applicable {

    ApplyResult apply();
}
