/*
 * Creates an AudioSource from format, sample rate, bit depth, channels and a stereo flag.
 */
package app.ui;

public interface PlayerFactory {
    AudioSource createAudioSource(int format, int sampleRate, int bitDepth, int channels, boolean isStereo);
}
