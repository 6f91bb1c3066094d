/*
 * Checkbox list item that passes its primary checked-change listener, label text and initial
 * checked flag to the base class, and exposes public mutable fields for a second listener,
 * context, fragment, settings, session and label.
 */
package app.ui;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

public final class CheckboxItemModel extends CheckboxItemBase {
    public Context context;
    public CompoundButton.OnCheckedChangeListener secondaryCheckedListener;
    public Fragment fragment;
    public SettingsModel settingsModel;
    public UserSession userSession;
    public CompoundButton.OnCheckedChangeListener checkedListener;
    public String label;

    public CheckboxItemModel(CompoundButton.OnCheckedChangeListener onCheckedChangeListener, CharSequence charSequence, boolean z) {
        super(onCheckedChangeListener, charSequence, z);
    }
}
