/*
 * Carries one ModuleLogger reference for a task to log through.
 */
package unnamed;

public class LocationTaskContext {
    // Null when the task has nowhere to log.
    public final ModuleLogger logger;

    public LocationTaskContext(ModuleLogger logger) {
        this.logger = logger;
    }
}
