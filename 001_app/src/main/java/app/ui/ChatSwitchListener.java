/*
 * Singleton switch listener that stores the checked state as property 354 of the shared AppConfig,
 * handing that property's gateway, the PROPERTIES table and index 354 to
 * StringResolver2.setProperty.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Writes the checked state into AppConfig property 354.
 */
public final class ChatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final ChatSwitchListener INSTANCE = new ChatSwitchListener();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean checked) {
        AppConfig appConfig = ObjectHelpers.getSharedInstance();
        DeeplinkGateway gate = appConfig.property354;
        StringResolver2.setProperty(appConfig, gate, AppConfig.PROPERTIES, 354, checked);
    }
}
