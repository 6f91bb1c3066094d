/*
 * Removes the audio playback callback stored in AudioPlaybackState, but only while it is flagged
 * as registered.
 */
package app.ui;

import android.media.AudioManager;

public final class AudioCallbackUnregisterTask implements Runnable {
    public static final AudioCallbackUnregisterTask INSTANCE = new AudioCallbackUnregisterTask();

    @Override
    public final void run() {
        if (AudioPlaybackState.registered) {
            AudioManager audioManager = AudioPlaybackState.audioManager;
            if (audioManager != null) {
                audioManager.unregisterAudioPlaybackCallback(AudioPlaybackState.playbackCallback);
            }
            // The flag is cleared even when no AudioManager is held, so later runs do nothing.
            AudioPlaybackState.registered = false;
        }
    }
}
