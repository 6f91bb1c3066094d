/*
 * Key handler that unmutes playback on a volume key press. It consumes the event only when the
 * data source reports available, the mute controller can toggle, and the key code equals
 * Constants2.KEY_VOLUME. Otherwise it returns false, leaving the event to other handlers.
 */
package app.ui;

import android.view.KeyEvent;

public final class VolumeKeyListener implements KeyEventHandler {
    public final AdDataSource stateProvider;
    public final PlaybackMuteController playbackController;

    public VolumeKeyListener(AdDataSource stateProvider, PlaybackMuteController playbackController) {
        this.stateProvider = stateProvider;
        this.playbackController = playbackController;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent, Integer keyCode) {
        NullChecks.checkNotNullParameter(keyCode, 0);
        if (this.stateProvider.isAvailable()) {
            PlaybackMuteController muteController = this.playbackController;
            if (muteController.canToggle() && keyCode == Constants2.KEY_VOLUME) {
                // The press always unmutes; it never mutes, whatever the current state.
                muteController.setMuted(false);
                return true;
            }
        }
        return false;
    }
}
