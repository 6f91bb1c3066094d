/*
 * Shows or hides the player view for a playback state and moves click handling from the inner play
 * button to the whole view.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.R;

public final class VideoPlayButtonController {

    public View.OnClickListener playClickListener;

    public LazyViewHolder playerView;

    public final void updatePlayButton(Integer playbackState) {
        // When the flag provider is active, the view is hidden first, but the state handling below
        // still runs and can show it again.
        if (ZeroFlagProvider.isActive()) {
            this.playerView.setVisibility(8);
        }
        int intValue = playbackState.intValue();
        // States 0 and 1 show the view only while the feature gate is off. State 2 hides it, and
        // any other value throws; a null state throws on unboxing.
        if (intValue != 2) {
            if (intValue != 0 && intValue != 1) {
                throw CollectionUtils4.newNoWhenBranchException();
            } else if (!FeatureGate15.isEnabled(ViewUtils.contextOf(this.playerView.getView()))) {
                this.playerView.setVisibility(0);
                View viewById = this.playerView.getView().findViewById(R.id.view_play_button);
                if (viewById != null) {
                    viewById.setOnClickListener(null);
                    viewById.setClickable(false);
                }
                View clickableView = this.playerView.getView();
                ClickBinder.bind(this.playClickListener, clickableView);
                return;
            } else {
                return;
            }
        }
        this.playerView.setVisibility(8);
    }
}
