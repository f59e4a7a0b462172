package unnamed;

import android.os.Message;

/** The caller's target for messages a kind 21 ConfigHolder receives. */
public interface Dispatcher {

    /**
     * Called on the looper's thread. The message is recycled afterwards, so copy what is kept.
     */
    void dispatch(Message message);
}
