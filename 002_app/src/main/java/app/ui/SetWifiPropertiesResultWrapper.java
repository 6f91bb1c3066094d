/*
 * MessageBuilder for SetWifiPropertiesResult messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.SetWifiPropertiesResult;

public final class SetWifiPropertiesResultWrapper extends MessageBuilder implements MessageHolderInterface {
    public SetWifiPropertiesResultWrapper() {
        super(SetWifiPropertiesResult.DEFAULT_INSTANCE);
    }
}
