/*
 * MessageBuilder for SoftApClientAddressUpdatedEvent messages, seeded with that type's default
 * instance, like the other builders.
 */
package app.ui;

import com.lorletix.atc.SoftApClientAddressUpdatedEvent;

public final class SoftApClientAddressUpdatedEventWrapper extends MessageBuilder implements MessageHolderInterface {
    public SoftApClientAddressUpdatedEventWrapper() {
        super(SoftApClientAddressUpdatedEvent.DEFAULT_INSTANCE);
    }
}
