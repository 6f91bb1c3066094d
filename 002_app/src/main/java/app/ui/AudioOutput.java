/*
 * Declares what an audio output must do: configure it from a Session3 format, write ByteBuffers
 * stamped with presentation times, report position and amount written, and control playback
 * through play, pause, flush, drain, reset and stop calls. Listeners are registered through two
 * separate calls, one taking an AudioSinkListener and one taking an IntToken.
 */
package app.ui;

import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioSink;

import java.nio.ByteBuffer;

public interface AudioOutput {
    void configure(Session3 audioFormat) throws AudioSink.ConfigurationException;

    int getBufferSize(Session3 format);

    void addAudioListener(AudioSinkListener listener);

    void setListener(IntToken listener);

    void setPlaybackParams(PlaybackSettings playbackParameters);

    void setAudioFormat(OutputFormat format);

    void setAudioAttributes(MediaDrmSessionHolder audioAttributes);

    void setVolumeIndex(int volumeIndex);

    void setDevice(AudioDeviceInfo device);

    void setSkipSilence(boolean skipSilence);

    void setStartPosition(long startPositionUs);

    void setVolume(float volume);

    long getPosition();

    long getWritten(boolean flushToBuffer);

    boolean supportsFormat(Session3 format);

    /**
     * Can throw the media3 AudioSink.InitializationException, so any caller that writes buffers
     * must handle a setup failure at this point.
     */
    boolean writeBuffer(ByteBuffer buffer, int bufferSize, long presentationTimeUs) throws AudioSink.InitializationException;

    OutputFormat getFormat();

    boolean hasPendingData();

    boolean isPlaying();

    void drain();

    void flush();

    void handleEnd();

    void handleStart();

    void pause();

    void play();

    void reset();

    void stopAll();
}
