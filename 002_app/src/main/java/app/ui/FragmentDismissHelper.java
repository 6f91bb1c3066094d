/*
 * Closes a fragment from inside. When its parent is a bottom sheet the sheet is dismissed;
 * otherwise the parent fragment manager's back stack is popped.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

public abstract class FragmentDismissHelper {

    public static final void dismissSelf(Fragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fragment that is not added leaves everything unchanged.
        if (fragment.isAdded()) {
            BottomSheetManager bottomSheetManager = null;
            Fragment parentFragment = fragment.mParentFragment;
            if (parentFragment instanceof BottomSheetFragment) {
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) parentFragment;
                if (bottomSheetFragment != null) {
                    bottomSheetManager = bottomSheetFragment.sheetManager;
                }
            }
            // The sheet path applies only when the parent is a BottomSheetFragment with a non-null
            // sheetManager, and a sheet that is already dismissed is left alone.
            if (bottomSheetManager != null) {
                if (!bottomSheetManager.isDismissed()) {
                    bottomSheetManager.dismiss();
                }
            } else {
                FragmentManagerCompat fragmentManager = fragment.getParentFragmentManager();
                // Once the manager's state is saved, the method returns without attempting a pop.
                if (fragmentManager.isStateSaved()) {
                    return;
                }
                fragmentManager.popBackStack();
            }
        }
    }
}
