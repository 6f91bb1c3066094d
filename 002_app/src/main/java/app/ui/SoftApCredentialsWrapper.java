/*
 * MessageBuilder for SoftApCredentials messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.SoftApCredentials;

public final class SoftApCredentialsWrapper extends MessageBuilder implements MessageHolderInterface {
    public SoftApCredentialsWrapper() {
        super(SoftApCredentials.DEFAULT_INSTANCE);
    }
}
