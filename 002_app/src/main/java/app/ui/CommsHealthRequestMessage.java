/*
 * Message builder whose constructor starts from the default comms health request instance.
 */
package app.ui;

import com.meta.communicate.CommsHealthRequest;

public final class CommsHealthRequestMessage extends MessageBuilder implements MessageHolderInterface {
    public CommsHealthRequestMessage() {
        super(CommsHealthRequest.DEFAULT_INSTANCE);
    }
}
