/*
 * MessageBuilder for SetSessionInfo messages, seeded with its default instance.
 */
package app.ui;

import com.lorletix.atc.SetSessionInfo;

public final class SetSessionInfoWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetSessionInfoWrapper() {
        super(SetSessionInfo.DEFAULT_INSTANCE);
    }
}
