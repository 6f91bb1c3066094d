/*
 * Holds one edit-media-info fragment reference that is fixed at construction and never reassigned.
 */
package app.ui;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class FragmentHolder {
    public final EditMediaInfoFragment fragment;

    public FragmentHolder(EditMediaInfoFragment fragment) {
        this.fragment = fragment;
    }
}
