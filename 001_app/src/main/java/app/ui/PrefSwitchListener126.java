/*
 * Singleton switch listener that writes the checked state into property 126 of the shared
 * AppConfig through StringResolver2.setProperty, passing the property's gateway and PROPERTIES.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Boolean AppConfig setter for property 126. */
public final class PrefSwitchListener126 implements CompoundButton.OnCheckedChangeListener {
    public static final PrefSwitchListener126 INSTANCE = new PrefSwitchListener126();

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        AppConfig shared = ObjectHelpers.getSharedInstance();
        StringResolver2.setProperty(shared, shared.property126, AppConfig.PROPERTIES, 126, isChecked);
    }
}
