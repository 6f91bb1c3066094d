/*
 * MessageBuilder for RequestEncryption messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.RequestEncryption;

public final class RequestEncryptionWrapper extends MessageBuilder implements MessageHolderInterface {
    public RequestEncryptionWrapper() {
        super(RequestEncryption.DEFAULT_INSTANCE);
    }
}
