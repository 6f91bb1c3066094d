/*
 * Responds to keyboard height changes in one of three ways, chosen by `kind`. Kind 0 closes an
 * audience picker when the keyboard is gone. Kind 1 resizes an edit-media scroll view to fit the
 * space left above the keyboard. Any other kind applies the keyboard height as a bottom inset on a
 * location picker's content view.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalnera.barcelona.R;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class KeyboardVisibilityListener implements KeyboardHeightListener {
    /**
     * `target` is cast according to `kind`: 0 to AudiencePickerState, 1 to EditMediaInfoFragment,
     * any other value to LocationPickerFragment. A mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public KeyboardVisibilityListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onKeyboardHeightChanged(int i, boolean z) {
        switch (this.kind) {
            case 0:
                // A height of zero or less is treated as the keyboard being hidden. The picker
                // closes only if it asked to close in that case.
                if (i <= 0) {
                    AudiencePickerState audiencePickerState = (AudiencePickerState) this.target;
                    if (audiencePickerState.closeOnKeyboardHidden) {
                        AudiencePickerState.close(audiencePickerState);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) this.target;
                View scrollView = editMediaInfoFragment.scrollView;
                View mediaTitleLayout;
                // Both the scroll view and the title layout must exist, because the title height
                // is subtracted below.
                if (scrollView == null || (mediaTitleLayout = editMediaInfoFragment.mediaTitleLayout) == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                int dimensionPixelOffset = ContextUtils.resources(editMediaInfoFragment).getDimensionPixelOffset(R.dimen.account_type_card_description_margin);
                Activity requireActivity = editMediaInfoFragment.requireActivity();
                // Walk up to the top-level activity
                while (true) {
                    // The loop climbs `getParent` until it reaches an activity with no parent, so
                    // the window comes from the outermost activity.
                    NullChecks.checkNotNullValue(requireActivity);
                    Activity parent = requireActivity.getParent();
                    if (parent == null) {
                        break;
                    } else {
                        requireActivity = parent;
                    }
                }
                Window window = requireActivity.getWindow();
                // A top-level activity with no window is treated as an error rather than skipped.
                if (window == null) {
                    throw ContextUtils.nullWindowException();
                }
                // The scroll view gets whatever height remains. For example, decor 2000 minus
                // action bar 150, title 100, status bar 60, margin 24 and keyboard 800 gives 866
                // pixels.
                layoutParams.height = window.getDecorView().getHeight()
                        - ActionBarBuilder.from(editMediaInfoFragment.requireActivity()).actionBarHeight() - mediaTitleLayout.getHeight()
                        - StatusBars.height(editMediaInfoFragment.requireActivity()) - dimensionPixelOffset - i;
                scrollView.setLayoutParams(layoutParams);
                return;
            default:
                LocationPickerFragment locationPickerFragment = (LocationPickerFragment) this.target;
                // If the fragment has no view yet, nothing is done. The inset is applied only when
                // the host activity, its window and the content view are all present.
                if (locationPickerFragment.mView == null) {
                    return;
                }
                Activity activity = locationPickerFragment.getHostActivity();
                View contentView;
                if (activity == null || activity.getWindow() == null || (contentView = locationPickerFragment.contentView) == null) {
                    return;
                }
                ClipsPositionLogger.applyBottomInset(contentView, i);
                return;
        }
    }
}
