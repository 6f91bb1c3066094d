/*
 * Pairs an audio platform component host with a string handed to the base class; the string is
 * null-checked only after the base constructor has used it.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.audio.implementation.AudioPlatformComponentHostImpl;

public final class AudioHostBinding extends AudioHostBase {
    public final AudioPlatformComponentHostImpl audioHost;

    public AudioHostBinding(final AudioPlatformComponentHostImpl audioHost, String s) {
        super(s);
        this.audioHost = audioHost;
        Preconditions.requireNonNull(s);
    }
}
