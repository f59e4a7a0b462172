/*
 * A one-method lookup that turns a ResourceRequest into a ResourceEntry.
 */
package unnamed;

public interface Resolver {

    ResourceEntry resolve(ResourceRequest resourceRequest);
}
