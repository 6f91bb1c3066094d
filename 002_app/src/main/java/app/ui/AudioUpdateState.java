/*
 * Value object holding an audio overlay list and a counter, with equals, hashCode and toString
 * over both fields. getAudioOverlays reads the list from a ClipsAudioStore's current state.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;

import java.util.List;

import redex.$StoreFenceHelper;

public final class AudioUpdateState {
    public List audioOverlays;
    public Integer counter;

    public AudioUpdateState() {
        this.audioOverlays = null;
        this.counter = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Casts the store's current value, so that value must be an AudioUpdateState; the returned
     * list may be null, which is the default both constructors leave.
     */
    public static List getAudioOverlays(ClipsAudioStore clipsAudioStore) {
        return ((AudioUpdateState) clipsAudioStore.audioUpdateState.getValue()).audioOverlays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioUpdateState) {
                AudioUpdateState audioUpdateState = (AudioUpdateState) obj;
                if (Preconditions.areEqual(this.audioOverlays, audioUpdateState.audioOverlays) && Preconditions.areEqual(this.counter, audioUpdateState.counter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(list) + hash(counter), over the same two fields that equals
        // compares.
        return (ChangeTracker.hashObject(this.audioOverlays) * 31) + ChangeTracker.hashInteger(this.counter);
    }

    @Override
    public final String toString() {
        List list = this.audioOverlays;
        Integer num = this.counter;
        StringBuilder builder = ComposerUtils.newBuilder(list, "AudioUpdate(audioOverlays=");
        return ChangeTracker.describe(num, ", counter=", builder);
    }

    /**
     * Leaves both fields null and skips the helper write that the no-arg constructor makes.
     */
    public AudioUpdateState(int i) {
    }
}
