/*
 * Pauses and resumes an AdItem's player in step with host lifecycle callbacks, using two AdItem
 * flags to carry a decision from pause to stop and from stop to start. If the item is playing at
 * pause, pausing is held off until onStop, which marks the item as released and pauses it; onStart
 * then resumes only a marked item. onResume clears both flags. Every resume first refreshes the
 * volume controller and happens only when the StateHolder5 flag reads false.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LifecycleStateObserver implements LifecycleEventListener {
    public final StateHolder5 visibleFlow;
    public final AdItem state;

    @NeverInline
    public LifecycleStateObserver(StateHolder5 stateHolder5, AdItem adItem) {
        this.state = adItem;
        this.visibleFlow = stateHolder5;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        AdItem adItem = this.state;
        // Unboxing needs a non-null Boolean from isPlayingState; a null value would throw here.
        if ((Boolean) adItem.isPlayingState.getValue()) {
            adItem.isPrepared = true;
        } else {
            VideoPlaybackController videoPlaybackController = adItem.player;
            if (videoPlaybackController != null) {
                videoPlaybackController.pause("lifecycle_pause");
                return;
            }
        }
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        AdItem adItem = this.state;
        boolean visible = (Boolean) this.visibleFlow.getValue();
        // Both flags are cleared whatever the StateHolder5 flag says, so a pause still pending
        // from onPause is dropped.
        adItem.isPrepared = false;
        adItem.isReleased = false;
        if (!visible) {
            adItem.volumeController.refresh();
            VideoPlaybackController videoPlaybackController = adItem.player;
            if (videoPlaybackController != null) {
                videoPlaybackController.resume("resume");
            }
        }
    }

    @Override
    public final void onStart() {
        AdItem adItem = this.state;
        boolean visible = (Boolean) this.visibleFlow.getValue();
        if (adItem.isReleased) {
            adItem.isReleased = false;
            if (!visible) {
                adItem.volumeController.refresh();
                VideoPlaybackController videoPlaybackController = adItem.player;
                if (videoPlaybackController != null) {
                    videoPlaybackController.resume("resume");
                }
            }
        }
    }

    @Override
    public final void onStop() {
        AdItem adItem = this.state;
        if (adItem.isPrepared) {
            adItem.isReleased = true;
            VideoPlaybackController videoPlaybackController = adItem.player;
            if (videoPlaybackController != null) {
                videoPlaybackController.pause("lifecycle_pause");
            }
        }
    }
}
