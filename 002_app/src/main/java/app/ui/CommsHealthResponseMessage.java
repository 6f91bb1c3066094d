/*
 * Message builder whose constructor starts from the default comms health response instance.
 */
package app.ui;

import com.meta.communicate.CommsHealthResponse;

public final class CommsHealthResponseMessage extends MessageBuilder implements MessageHolderInterface {
    public CommsHealthResponseMessage() {
        super(CommsHealthResponse.DEFAULT_INSTANCE);
    }
}
