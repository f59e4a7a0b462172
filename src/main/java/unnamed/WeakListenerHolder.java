/*
 * Bundles a delegate, an executor and a weak reference to a listener, so keeping this holder does
 * not stop the listener from being garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakListenerHolder {
    public final ListenerDelegate delegate;
    public final WeakReference listenerRef;
    public final Executor executor;

    public WeakListenerHolder(ListenerDelegate delegate, ListenerTarget listener, Executor executor) {
        this.delegate = delegate;
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
