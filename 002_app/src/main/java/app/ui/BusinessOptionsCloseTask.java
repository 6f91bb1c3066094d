/*
 * Closes the business options bottom sheet by posting an empty result bundle under
 * "business_options_fragment_request_key" on the activity's fragment manager, then popping the
 * parent fragment manager's back stack.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class BusinessOptionsCloseTask implements Runnable {
    public final StateHolder7 stateHolder;

    public BusinessOptionsCloseTask(StateHolder7 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void run() {
        // The held fragment must be a BusinessOptionsBottomSheetFragment, or this cast throws
        // ClassCastException before any result is posted.
        Fragment fragment = (BusinessOptionsBottomSheetFragment) this.stateHolder.fragment;
        AppHelpers.getFragmentManager(fragment.requireActivity()).setFragmentResult("business_options_fragment_request_key", CoreUtils.newBundle());
        fragment.getParentFragmentManager().popBackStack();
    }
}
