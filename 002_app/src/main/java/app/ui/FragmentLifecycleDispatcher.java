/*
 * Keeps a list of FragmentListener2 with no duplicates and tells each one when a fragment attaches
 * or detaches. In dispatchEvent, a true flag means detach and a false flag means attach.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class FragmentLifecycleDispatcher implements FragmentInterceptor {
    public final List listeners = ComposerUtils.newArrayList();

    @Override
    public void onItemAdded(FragmentListener2 pev) {
        List list = listeners;
        if (!list.contains(pev)) {
            list.add(pev);
        }
    }

    @Override
    public void onItemRemoved(FragmentListener2 pev) {
        Preconditions.checkArgNotNull(pev);
        listeners.remove(pev);
    }

    public void dispatchEvent(Fragment fragment, boolean z) {
        List list = listeners;
        // Counts down to index 0, so the newest listener is called first, and a listener that
        // removes itself during dispatch does not shift the ones still to be called.
        for (int size = ImageUrlFactory.lastIndex(list); -1 < size; size--) {
            FragmentListener2 pev = (FragmentListener2) list.get(size);
            if (z) {
                pev.onFragmentDetached(fragment);
            } else {
                pev.onFragmentAttached(fragment);
            }
        }
    }
}
