package app.ui;

import com.facebook.cameracore.mediapipeline.services.uicontrol.OnPickerItemSelectedListener;
import com.facebook.cameracore.mediapipeline.services.uicontrol.PickerConfiguration;

/**
 * Callbacks for a picker control: configure it with a named configuration, dismiss it, report a
 * selected value and index, and register a selection listener by name.
 */
public interface PickerListener {
    void onConfigure(PickerConfiguration config, String name);
    void onDismiss();
    void onItemSelected(String value, int index);
    void setSelectionListener(OnPickerItemSelectedListener listener, String name);
}
