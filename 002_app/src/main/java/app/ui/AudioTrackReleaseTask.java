/*
 * Runnable holding an owner and a track; running it calls onAudioTrackReleased on the owner's
 * listener with that track.
 */
package app.ui;

public final class AudioTrackReleaseTask implements Runnable {
    public final AudioOwner owner;
    public final AudioTrackDetails track;

    public AudioTrackReleaseTask(AudioOwner owner, AudioTrackDetails track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final void run() {
        this.owner.listener.onAudioTrackReleased(this.track);
    }
}
