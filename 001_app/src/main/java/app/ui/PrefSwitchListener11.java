/*
 * Singleton switch listener that writes the checked state into property 11 of the shared AppConfig
 * through StringResolver2.setProperty, passing the property's gateway and PROPERTIES.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Boolean AppConfig setter for property 11.
 */
public final class PrefSwitchListener11 implements CompoundButton.OnCheckedChangeListener {
    public static final PrefSwitchListener11 INSTANCE = new PrefSwitchListener11();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        AppConfig shared = ObjectHelpers.getSharedInstance();
        StringResolver2.setProperty(shared, shared.property11, AppConfig.PROPERTIES, 11, isChecked);
    }
}
