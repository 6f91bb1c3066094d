/*
 * Dismisses the fragment it was built with, passing false for both flags, once the state becomes
 * ACTIVE; other states do nothing.
 */
package app.ui;

public final class PlaybackStateListener implements StateListener {
    public final DirectShareFacebookBottomSheetFragment navigator;

    public PlaybackStateListener(DirectShareFacebookBottomSheetFragment fragment) {
        navigator = fragment;
    }

    @Override
    public final void onStateChanged(Integer state) {
        if (state == IntConstants.ACTIVE) {
            DirectShareFacebookBottomSheetFragment.setResultAndDismiss(navigator, false, false);
        }
    }
}
