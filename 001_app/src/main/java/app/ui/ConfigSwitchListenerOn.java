/*
 * Singleton switch listener that writes the checked state into ToggleState9's property at index 1,
 * keyed by ON_KEY on STATE_OWNER, through StringResolver2.setProperty.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Writes the checked state into the second ToggleState9 property. */
public final class ConfigSwitchListenerOn implements CompoundButton.OnCheckedChangeListener {
    public static final ConfigSwitchListenerOn INSTANCE = new ConfigSwitchListenerOn();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean checked) {
        StringResolver2.setProperty(ToggleState9.STATE_OWNER, ToggleState9.ON_KEY, ToggleState9.PROPERTIES, 1, checked);
    }
}
