/*
 * Wraps a call to EditMediaInfoFragment.hideNux for the held fragment so the call can be posted or
 * scheduled as a Runnable.
 */
package app.ui;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class EditMediaInfoRunnable implements Runnable {
    public final EditMediaInfoFragment fragment;

    public EditMediaInfoRunnable(EditMediaInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EditMediaInfoFragment.hideNux(this.fragment);
    }
}
