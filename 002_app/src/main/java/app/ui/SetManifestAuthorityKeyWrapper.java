/*
 * MessageBuilder for SetManifestAuthorityKey messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.SetManifestAuthorityKey;

public final class SetManifestAuthorityKeyWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetManifestAuthorityKeyWrapper() {
        super(SetManifestAuthorityKey.DEFAULT_INSTANCE);
    }
}
