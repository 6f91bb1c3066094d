/*
 * Pairs an audio platform component host with a name string; the constructor sets both final
 * fields and leaves the mutable buffer null.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.audio.implementation.AudioPlatformComponentHostImpl;

public final class AudioComponentBinding {
    public short[] buffer;
    public final AudioPlatformComponentHostImpl host;
    public final String name;

    public AudioComponentBinding(final AudioPlatformComponentHostImpl impl, final String str) {
        this.name = str;
        this.host = impl;
        this.buffer = null;
    }
}
