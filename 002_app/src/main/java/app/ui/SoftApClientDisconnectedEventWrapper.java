/*
 * MessageBuilder for SoftApClientDisconnectedEvent messages, seeded with that type's default
 * instance, like the other builders.
 */
package app.ui;

import com.lorletix.atc.SoftApClientDisconnectedEvent;

public final class SoftApClientDisconnectedEventWrapper extends MessageBuilder implements MessageHolderInterface {
    public SoftApClientDisconnectedEventWrapper() {
        super(SoftApClientDisconnectedEvent.DEFAULT_INSTANCE);
    }
}
