/*
 * MessageBuilder for SetLinkMessage messages, seeded with its default instance.
 */
package app.ui;

import com.lorletix.atc.SetLinkMessage;

public final class SetLinkMessageWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetLinkMessageWrapper() {
        super(SetLinkMessage.DEFAULT_INSTANCE);
    }
}
