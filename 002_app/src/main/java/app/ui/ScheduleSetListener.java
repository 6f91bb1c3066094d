/*
 * Reacts to a set of changed items by calling the scheduling view model's onSetChanged, but only
 * when the set contains the key returned by StringLookup.lookupString(68). Other changes are
 * ignored.
 */
package app.ui;

import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;

public final class ScheduleSetListener implements SetListener {
    public final AdvancedContentSchedulingViewModel viewModel;

    public ScheduleSetListener(AdvancedContentSchedulingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemsChanged(java.util.Set items) {
        Preconditions.requireNonNull(items);
        if (items.contains(StringLookup.lookupString(68))) {
            AdvancedContentSchedulingViewModel.onSetChanged(viewModel);
        }
    }
}
