/*
 * Carries one EditMediaInfoFragment behind the FragmentCallback interface and adds no behavior of
 * its own.
 */
package app.ui;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class EditMediaInfoCallback2 implements FragmentCallback {
    public final EditMediaInfoFragment fragment;

    public EditMediaInfoCallback2(EditMediaInfoFragment editMediaInfoFragment) {
        this.fragment = editMediaInfoFragment;
    }
}
