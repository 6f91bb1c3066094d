/*
 * MessageBuilder for SetWifiProperties messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.SetWifiProperties;

public final class SetWifiPropertiesWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetWifiPropertiesWrapper() {
        super(SetWifiProperties.DEFAULT_INSTANCE);
    }
}
