/*
 * Runnable holding a fragment and a FragmentHolder. When run, it reads the holder's fragmentRef
 * and checks by identity, not equals, whether the reference still points at that same fragment
 * instance.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;

public final class FragmentRefCheckTask implements Runnable {
    public final FragmentHolder holder;
    public final Fragment fragment;

    public FragmentRefCheckTask(Fragment fragment, FragmentHolder fragmentHolder) {
        this.holder = fragmentHolder;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Reference reference = this.holder.fragmentRef;
        if (reference.get() != this.fragment) {
            reference.get();
        }
    }
}
