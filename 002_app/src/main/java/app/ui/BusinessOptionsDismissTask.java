/*
 * Dismisses the business options bottom sheet with the same two steps as a close: an empty result
 * bundle is posted under the request key, then the parent back stack is popped.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class BusinessOptionsDismissTask implements Runnable {
    public final StateHolder7 stateHolder;

    public BusinessOptionsDismissTask(StateHolder7 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void run() {
        Fragment fragment = (BusinessOptionsBottomSheetFragment) this.stateHolder.fragment;
        AppHelpers.getFragmentManager(fragment.requireActivity()).setFragmentResult("business_options_fragment_request_key", CoreUtils.newBundle());
        fragment.getParentFragmentManager().popBackStack();
    }
}
