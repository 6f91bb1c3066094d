/*
 * Forwards fragment attach and detach to its ObservedValueBinding: attaching calls reset and
 * detaching calls pause. The fragment argument itself is ignored.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleListener implements FragmentListener2
{
    public final ObservedValueBinding owner;

    public FragmentLifecycleListener(ObservedValueBinding owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        this.owner.reset();
    }

    @Override
    public void onFragmentDetached(Fragment fragment) {
        this.owner.pause();
    }
}
