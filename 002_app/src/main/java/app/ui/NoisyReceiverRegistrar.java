/*
 * Registers the receiver held by ReceiverState on its context for audio-becoming-noisy broadcasts,
 * which Android sends when audio output is about to fall back to the speaker, such as on a
 * headphone unplug.
 */
package app.ui;

import android.content.IntentFilter;
import android.media.AudioManager;

public final class NoisyReceiverRegistrar implements Runnable {
    public final ReceiverState receiverState;

    public NoisyReceiverRegistrar(ReceiverState receiverState) {
        this.receiverState = receiverState;
    }

    @Override
    public final void run() {
        ReceiverState rs = this.receiverState;
        rs.context.registerReceiver(rs.receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }
}
