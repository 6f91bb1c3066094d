/*
 * Singleton switch listener that writes the checked state into property 158 of the shared
 * AppConfig through StringResolver2.setProperty, passing the property's gateway and PROPERTIES.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Boolean AppConfig setter for property 158. */
public final class PrefSwitchListener354 implements CompoundButton.OnCheckedChangeListener {
    public static final PrefSwitchListener354 INSTANCE = new PrefSwitchListener354();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        AppConfig shared = ObjectHelpers.getSharedInstance();
        StringResolver2.setProperty(shared, shared.property158, AppConfig.PROPERTIES, 158, isChecked);
    }
}
