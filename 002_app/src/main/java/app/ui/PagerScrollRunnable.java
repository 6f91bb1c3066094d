/*
 * Restores a multi-step form's pager to a saved page after optionally refreshing its step adapter,
 * then signals the callback.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerScrollRunnable implements Runnable {
    public final LeadAdsMultiStepFormFragment fragmentState;
    public final PagerCallback callback;

    public PagerScrollRunnable(final LeadAdsMultiStepFormFragment fragmentState, final PagerCallback callback) {
        this.fragmentState = fragmentState;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final LeadAdsMultiStepFormFragment fragmentState = this.fragmentState;
        if (fragmentState.getViewModel().needsRefresh) {
            final ItemAdapterBase stepAdapter = fragmentState.stepAdapter;
            if (stepAdapter != null) {
                stepAdapter.refresh();
            }
        }
        final Number savedPageIndex = fragmentState.savedPageIndex;
        if (savedPageIndex != null) {
            final int intValue = savedPageIndex.intValue();
            final ViewPager2 viewPager = fragmentState.viewPager;
            // Only indices from 1 to itemCount - 1 are restored; with 3 items, a saved index of 2
            // jumps, while 0 or 3 leave savedPageIndex set for a later attempt.
            if (viewPager != null && 1 <= intValue) {
                final ItemAdapterBase adapter = viewPager.A04.A0I;
                if (adapter != null && intValue < adapter.getItemCount()) {
                    // Both the saved and pending indices are cleared and restoringPage is set
                    // before the page change, so anything that change triggers sees the restore
                    // already in progress.
                    fragmentState.savedPageIndex = null;
                    fragmentState.pendingPageIndex = null;
                    fragmentState.restoringPage = true;
                    viewPager.A04(intValue, false);
                    LeadAdsMultiStepFormFragment.updateStepperProgress(fragmentState, intValue, false);
                }
            }
        }
        // onDone runs on every path, whether or not a page was restored.
        this.callback.onDone();
    }
}
