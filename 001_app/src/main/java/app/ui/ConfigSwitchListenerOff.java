/*
 * Singleton switch listener that writes the checked state into ToggleState9's property at index 0,
 * keyed by OFF_KEY on STATE_OWNER, through StringResolver2.setProperty.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Writes the checked state into the first ToggleState9 property.
 */
public final class ConfigSwitchListenerOff implements CompoundButton.OnCheckedChangeListener {
    public static final ConfigSwitchListenerOff INSTANCE = new ConfigSwitchListenerOff();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean checked) {
        StringResolver2.setProperty(ToggleState9.STATE_OWNER, ToggleState9.OFF_KEY, ToggleState9.PROPERTIES, 0, checked);
    }
}
