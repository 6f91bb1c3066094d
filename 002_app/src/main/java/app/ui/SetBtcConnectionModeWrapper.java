/*
 * MessageBuilder for SetBtcConnectionMode messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.SetBtcConnectionMode;

public final class SetBtcConnectionModeWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetBtcConnectionModeWrapper() {
        super(SetBtcConnectionMode.DEFAULT_INSTANCE);
    }
}
