/*
 * Click handler for a choice row that reports its option to a TrackListener, as an update or a
 * stop depending on whether its value matches the resolved selected state.
 */
package app.ui;

import android.view.View;

import redex.$StoreFenceHelper;

public final class ChoiceClickListener extends ClickableRowBase {
    public final Integer selectedValue;
    public final TrackListener listener;
    public final Option option;

    public ChoiceClickListener(AccessibilityAction action, Option option, TrackListener listener, Integer selectedValue, Integer resId, String label, int i) {
        super(action, resId, label);
        this.selectedValue = selectedValue;
        this.listener = listener;
        this.option = option;
        super.position = Integer.valueOf(i);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public void onClick(View view) {
        int selectedState = ColorResolver2.resolve(Constants2.SELECTED_STATE);
        // A null selectedValue never matches, so it reports a stop. For example, if the state
        // resolves to 3, a value of 3 calls onTrackUpdated and any other value calls
        // onTrackStopped.
        if (this.selectedValue != null && this.selectedValue.intValue() == selectedState) {
            this.listener.onTrackUpdated(this.option);
        } else {
            this.listener.onTrackStopped(this.option);
        }
    }
}
