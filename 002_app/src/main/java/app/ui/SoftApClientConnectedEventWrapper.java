/*
 * MessageBuilder for SoftApClientConnectedEvent messages, seeded with that type's default
 * instance, like the other builders.
 */
package app.ui;

import com.lorletix.atc.SoftApClientConnectedEvent;

public final class SoftApClientConnectedEventWrapper extends MessageBuilder implements MessageHolderInterface {
    public SoftApClientConnectedEventWrapper() {
        super(SoftApClientConnectedEvent.DEFAULT_INSTANCE);
    }
}
