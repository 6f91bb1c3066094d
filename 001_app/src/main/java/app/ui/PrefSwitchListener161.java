/*
 * Singleton switch listener that writes the checked state into property 161 of the shared
 * AppConfig through StringResolver2.setProperty, passing the property's gateway and PROPERTIES.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Boolean AppConfig setter for property 161. */
public final class PrefSwitchListener161 implements CompoundButton.OnCheckedChangeListener {
    public static final PrefSwitchListener161 INSTANCE = new PrefSwitchListener161();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        AppConfig shared = ObjectHelpers.getSharedInstance();
        StringResolver2.setProperty(shared, shared.property161, AppConfig.PROPERTIES, 161, isChecked);
    }
}
