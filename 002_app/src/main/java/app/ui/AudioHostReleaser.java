/*
 * Releases an audio platform component host. On release it clears the configuration's host
 * reference, but only if that reference still points at this host. It then resets the host's
 * native hybrid data.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.audio.implementation.AudioServiceConfigurationHybrid;
import com.facebook.cameracore.mediapipeline.services.audio.interfaces.AudioPlatformComponentHost;
import com.facebook.jni.HybridData;

import java.lang.ref.Reference;

public final class AudioHostReleaser implements HostReleaseCallback {
    public final AudioServiceConfigurationHybrid serviceConfig;

    public AudioHostReleaser(final AudioServiceConfigurationHybrid hybrid) {
        this.serviceConfig = hybrid;
    }

    @Override
    public final void onHostReleased(ReleaseEvent event, Object o) {
        // The released object must be an AudioPlatformComponentHost; any other type fails this
        // cast.
        AudioPlatformComponentHost audioPlatformComponentHost = (AudioPlatformComponentHost) o;
        AudioConfigHolder configuration = this.serviceConfig.mConfiguration;
        Reference reference = configuration.hostReference;
        // Forget the host only if it is the one currently referenced
        if ((reference != null ? reference.get() : null) == audioPlatformComponentHost) {
            configuration.hostReference = null;
        }
        HybridData hybridData = audioPlatformComponentHost.mHybridData;
        // Hosts without hybrid data are skipped, so resetNative only runs on an existing instance.
        if (hybridData != null) {
            hybridData.resetNative();
        }
    }
}
