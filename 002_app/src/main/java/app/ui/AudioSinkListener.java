/*
 * Callback contract for audio output events: errors, track setup and release with their
 * AudioTrackConfig, position advances, silence and skip-silence changes, and underrun reports.
 */
package app.ui;

public interface AudioSinkListener {
    void onAudioSinkError(Exception error);

    void onAudioTrackInitialized(AudioTrackConfig audioTrackConfig);

    void onAudioTrackReleased(AudioTrackConfig audioTrackConfig);

    void onPositionAdvanced(long positionUs);

    void onSilenceStarted();

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onUnderrun(int remaining, long bytePosition, long bufferSizeMs);

    void onUnderrunReport();
}
