/*
 * Bundles an audio post-processor with its callback and sample rate; running is volatile, so a
 * write to it is seen by other threads.
 */
package app.ui;

import com.facebook.cameracore.audio.fbaaudiopostprocessing.AudioPostProcessor;

public final class AudioProcessorHolder {
    public volatile boolean running;
    public PostProcessor callback;
    public AudioPostProcessor postProcessor;
    public int sampleRate;
}
