/*
 * Two checks that return false unless the fragment is a ClipFragment: isFlagSet tests its
 * fragmentState flag against true through ComposerUtils.matchesBoolean, and isFragmentAdded
 * requires the fragment held in that state to be non-null and added. A null argument fails the
 * instanceof test, so it also yields false.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import dalvik.annotation.optimization.NeverInline;

public abstract class FragmentStateUtils {
    public static final boolean isFlagSet(Fragment fragment) {
        ClipFragment clipFragment = fragment instanceof ClipFragment ? (ClipFragment) fragment : null;
        if (clipFragment == null || !ComposerUtils.matchesBoolean(clipFragment.fragmentState.flag, true)) {
            return false;
        }
        return true;
    }

    @NeverInline
    public static final boolean isFragmentAdded(Fragment fragment) {
        ClipFragment clipFragment = fragment instanceof ClipFragment ? (ClipFragment) fragment : null;
        if (clipFragment == null || (fragment = clipFragment.fragmentState.fragment) == null || !fragment.isAdded()) {
            return false;
        }
        return true;
    }
}
