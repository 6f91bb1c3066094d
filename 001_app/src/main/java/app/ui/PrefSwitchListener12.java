/*
 * Singleton switch listener that writes the checked state into property 12 of the shared AppConfig
 * through StringResolver2.setProperty, passing the property's gateway and PROPERTIES.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Boolean AppConfig setter for property 12.
 */
public final class PrefSwitchListener12 implements CompoundButton.OnCheckedChangeListener {
    public static final PrefSwitchListener12 INSTANCE = new PrefSwitchListener12();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        AppConfig shared = ObjectHelpers.getSharedInstance();
        StringResolver2.setProperty(shared, shared.property12, AppConfig.PROPERTIES, 12, isChecked);
    }
}
