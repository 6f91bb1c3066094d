/*
 * Handles a caption click by replacing the current state's item list with a filtered copy, then
 * passing the caption text to the view model's text sink. The other three callbacks do nothing.
 */
package app.ui;

import android.view.View;

import java.util.List;

public final class CaptionClickListener implements ToastCallback {
    public final CaptionOwner owner;
    public final String caption;

    public CaptionClickListener(CaptionOwner owner, String caption) {
        this.owner = owner;
        this.caption = caption;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onIndexChanged(Integer num) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onCaptionClick(View view) {
        final CaptionHost captionHost = owner.host;
        final String str = caption;
        final CaptionViewModel viewModel = captionHost.viewModel;
        StateStore stateFlow = viewModel.stateHolder.stateFlow;
        // Retry until the filtered item list is stored without a concurrent change.
        while (true) {
            final Object value = stateFlow.getValue();
            final List contentUnits = ((CaptionState) value).items;
            List filteredList = ListUtils4.filter(CaptionFilters.DEFAULT, contentUnits);
            // When compareAndSet returns false, the loop rereads the state and filters the newer
            // list. It stops only after a true result, so no newer state is overwritten with a
            // stale filter.
            if (CaptionState.compareAndSet((CaptionState) value, value, filteredList, stateFlow)) {
                break;
            }
        }
        // A null caption is sent as an empty string.
        viewModel.textSink.setCaption(str == null ? "" : str);
    }
}
