/*
 * Routes a switch's checked state by the kind fixed at construction: kind 0 forwards it to a
 * settings view-state callback, kind 1 updates and applies a static toggle on the owning
 * fragment's activity, kind 2 stores a shared config flag, and kind 3 and any other kind guard an
 * overlay flag behind the system draw-over-apps permission.
 */
package app.ui;

import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener2(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        boolean overlayAllowed = false;
        if (i != 0) {
            switch (i) {
                case 1:
                    FragmentActivity activity = ((Fragment) this.owner).getActivity();
                    // When the fragment is not attached, getActivity returns null and the change
                    // is dropped without updating the static enabled value.
                    if (activity != null) {
                        ToggleState9 toggleState9 = ToggleState9.INSTANCE;
                        ToggleState9.enabled = isChecked;
                        ToggleState9.apply(activity, toggleState9, isChecked);
                        return;
                    }
                    return;
                case 2:
                    AppConfig sharedInstance = ObjectHelpers.getSharedInstance();
                    sharedInstance.overlayFlag.set(sharedInstance, Boolean.valueOf(isChecked), AppConfig.TAGS[7]);
                    return;
                case 3:
                    Fragment fragment = (Fragment) this.owner;
                    // Permission is checked before the settings screen opens, so turning the
                    // switch on without permission opens the system overlay settings and stores
                    // false; with isChecked true and canDrawOverlays false the flag is false, and
                    // only a later toggle after permission is granted stores true.
                    boolean canDrawOverlays = Settings.canDrawOverlays(fragment.requireContext());
                    if (isChecked && !canDrawOverlays) {
                        NavigationHelper.startActivityForAction(fragment.requireActivity(), null, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    }
                    AppConfig sharedInstance2 = ObjectHelpers.getSharedInstance();
                    Boolean valueOf = Boolean.valueOf(isChecked && canDrawOverlays);
                    sharedInstance2.drawOverlayFlagAlt.set(sharedInstance2, valueOf, AppConfig.TAGS[6]);
                    return;
                default:
                    Fragment fragment2 = (Fragment) this.owner;
                    // Same permission flow as kind 3, but the result goes to drawOverlayFlag with
                    // a different tag entry.
                    boolean canDrawOverlays2 = Settings.canDrawOverlays(fragment2.requireContext());
                    if (isChecked && !canDrawOverlays2) {
                        NavigationHelper.startActivityForAction(fragment2.requireActivity(), null, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    }
                    AppConfig sharedInstance3 = ObjectHelpers.getSharedInstance();
                    if (isChecked && canDrawOverlays2) {
                        overlayAllowed = true;
                    }
                    sharedInstance3.drawOverlayFlag.set(sharedInstance3, Boolean.valueOf(overlayAllowed), AppConfig.TAGS[160]);
                    return;
            }
        } else {
            ((SettingsViewState) this.owner).onChange.invoke(isChecked);
        }
    }
}
