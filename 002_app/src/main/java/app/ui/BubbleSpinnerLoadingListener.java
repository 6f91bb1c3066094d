/*
 * Puts the owner's spinner into visible loading status when loading begins. The spinner is read at
 * each call, so nothing happens while the owner has none.
 */
package app.ui;

import com.dalnera.ui.widget.bubblespinner.BubbleSpinner;

public final class BubbleSpinnerLoadingListener implements LoadingListener {
    public final LoadingViewOwner owner;

    public BubbleSpinnerLoadingListener(LoadingViewOwner cachedAudioData) {
        this.owner = cachedAudioData;
    }

    @Override
    public final void showLoadingState() {
        BubbleSpinner bubbleSpinner = this.owner.spinner;
        if (bubbleSpinner != null) {
            ViewUtils4.makeVisible(bubbleSpinner, -53246714);
            bubbleSpinner.setLoadingStatus(SpinnerStatus.LOADING);
        }
    }
}
