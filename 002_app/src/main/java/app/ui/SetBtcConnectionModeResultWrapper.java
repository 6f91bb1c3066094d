/*
 * MessageBuilder for SetBtcConnectionModeResult messages, seeded with that type's default
 * instance, as each builder here is.
 */
package app.ui;

import com.lorletix.atc.SetBtcConnectionModeResult;

public final class SetBtcConnectionModeResultWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetBtcConnectionModeResultWrapper() {
        super(SetBtcConnectionModeResult.DEFAULT_INSTANCE);
    }
}
