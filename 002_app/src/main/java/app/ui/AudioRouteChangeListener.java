/*
 * Relays communication-device changes from AudioManager to the native audio layer. Each change is
 * converted by the device manager's toAudioOutput and passed, with the manager's native pointer,
 * to nativeOnOutputRouteChanged.
 */
package app.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.facebook.rsys.audiodevicestate.AudioDeviceManager;

public final class AudioRouteChangeListener implements AudioManager.OnCommunicationDeviceChangedListener {

    public final AudioDeviceManager audioDeviceManager;

    public AudioRouteChangeListener(AudioDeviceManager manager) {
        audioDeviceManager = manager;
    }

    @Override
    public final void onCommunicationDeviceChanged(final AudioDeviceInfo audioDeviceInfo) {
        audioDeviceManager.toAudioOutput(audioDeviceInfo);
        if (audioDeviceInfo != null) {
            audioDeviceInfo.getType();
        }
        // A null device is still forwarded here; only the getType call is guarded.
        audioDeviceManager.nativeOnOutputRouteChanged(
                audioDeviceManager.nativePtr,
                audioDeviceManager.toAudioOutput(audioDeviceInfo));
    }
}
