/*
 * A Handler callback that routes messages by kind; only kind 1 handles them.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/** Handler callback over a ConfigHolder; kind 1 hands each message to the holder's Dispatcher. */
public final class MessageCallback implements Handler.Callback {

    public final int kind;
    public final ConfigHolder holder;

    public MessageCallback(int kind, ConfigHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (kind) {
            case 1:
                ((Dispatcher) holder.second).dispatch(message);
                return true;
            default:
                // Returning false lets the Handler's own handleMessage run next.
                return false;
        }
    }
}
