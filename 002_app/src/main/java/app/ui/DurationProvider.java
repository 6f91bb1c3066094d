/*
 * Adapts four kinds of editor state to one duration getter and setter, with kind fixed at
 * construction choosing how source is cast and read. Kinds 0 and 1 read and replace an optional
 * audio track and fall back to a default when there is none. Kind 2 reads a capped duration from a
 * repository and refuses writes. Any other kind reads a music editor track and ignores writes.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

public final class DurationProvider implements DurationSource {
    /**
     * 0, 1 and 2 select the overlay and clips cases, and any other value selects the music editor
     * case. source must be of the type that kind casts to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object source;

    public DurationProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int getDuration() {
        switch (this.kind) {
            case 0:
                MusicOverlayStateA musicOverlayStateA = (MusicOverlayStateA) this.source;
                AudioOverlayTrack audioOverlayTrack = musicOverlayStateA.track;
                // Without a track, the state's defaultDuration is reported.
                return audioOverlayTrack == null ? musicOverlayStateA.defaultDuration : audioOverlayTrack.A02;
            case 1:
                MusicOverlayStateB musicOverlayStateB = (MusicOverlayStateB) this.source;
                AudioOverlayTrack audioOverlayTrack2 = musicOverlayStateB.track;
                return audioOverlayTrack2 == null ? musicOverlayStateB.defaultDuration : audioOverlayTrack2.A02;
            case 2:
                ClipsCreationRepository clipsCreationRepository = ((ClipsEditorState) this.source).clipsCreationRepository;
                if (clipsCreationRepository != null) {
                    // Capped at 90000: a repository value of 120000 reports 90000, while one of
                    // 30000 reports 30000.
                    return Math.min(clipsCreationRepository.A0M(), 90000);
                }
                // A missing repository throws rather than giving a zero duration.
                Preconditions.requireField("clipsCreationRepository");
                throw ThrowHelper.createAndThrow();
            default:
                AudioOverlayTrack audioOverlayTrack3 = ((MusicEditorState) this.source).audioTrack;
                // A music editor without a track reports 0.
                return audioOverlayTrack3 == null ? 0 : audioOverlayTrack3.A02;
        }
    }

    /**
     * Writes take effect only for kinds 0 and 1 with a track present, where the track is replaced
     * by the result of withDuration. With no track the call does nothing.
     */
    @Override
    public final void setDuration(int i) {
        switch (this.kind) {
            case 0:
                MusicOverlayStateA musicOverlayStateA = (MusicOverlayStateA) this.source;
                AudioOverlayTrack audioOverlayTrack = musicOverlayStateA.track;
                if (audioOverlayTrack != null) {
                    musicOverlayStateA.track = ClassUtils.withDuration(audioOverlayTrack, i);
                    return;
                }
                return;
            case 1:
                MusicOverlayStateB musicOverlayStateB = (MusicOverlayStateB) this.source;
                AudioOverlayTrack audioOverlayTrack2 = musicOverlayStateB.track;
                if (audioOverlayTrack2 != null) {
                    musicOverlayStateB.track = ClassUtils.withDuration(audioOverlayTrack2, i);
                    return;
                }
                return;
            case 2:
                // Logs a soft error and leaves the duration unchanged.
                SoftErrors.log("ClipsMusicEditorFragment", "The Clips format does not support modifying the duration");
                return;
            default:
                return;
        }
    }
}
