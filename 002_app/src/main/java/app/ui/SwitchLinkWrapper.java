/*
 * MessageBuilder for SwitchLink messages, seeded with its default instance.
 */
package app.ui;

import com.lorletix.atc.SwitchLink;

public final class SwitchLinkWrapper extends MessageBuilder implements MessageHolderInterface {
    public SwitchLinkWrapper() {
        super(SwitchLink.DEFAULT_INSTANCE);
    }
}
