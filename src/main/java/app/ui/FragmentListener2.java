/*
 * Receives notifications when fragments are attached and detached.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public interface FragmentListener2 {
    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
