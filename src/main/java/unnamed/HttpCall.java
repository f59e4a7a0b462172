/*
 * An empty HTTP call type with no members, passed to Completable callbacks.
 */
package unnamed;

public class HttpCall {
}
