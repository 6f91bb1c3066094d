/*
 * Answers yes/no questions about a pending media item's audio, music and overlays by reading its
 * fields directly. The four checks are independent of each other and share no state.
 */
package app.ui;

import com.dalnera.pendingmedia.model.AudioMusicParams;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class MediaAudioChecks {
    /**
     * Any non-empty audio-item list short-circuits to true; otherwise a non-null audioId on any
     * related item or on the item itself counts.
     */
    public static final boolean hasMusicCredits(PendingMedia pendingMedia) {
        AbstractCollection audioItems = pendingMedia.getAudioItems();
        if (audioItems != null && !audioItems.isEmpty()) {
            return true;
        }
        List relatedItems = pendingMedia.getRelatedItems();
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator iterator = relatedItems.iterator();
        while (iterator.hasNext()) {
            String str = PendingMediaHelpers.nextPendingMedia(iterator).audioId;
            if (str != null) {
                newArrayList.add(str);
            }
        }
        return (!Collections.unmodifiableList(newArrayList).isEmpty()) || pendingMedia.audioId != null;
    }

    public static final boolean hasRestrictedAudio(PendingMedia pendingMedia) {
        // Restricted rights or a selected audio return true at once, as does an audio overlay or a
        // music asset on the next test; only when none of these hold are tracks and effects
        // scanned.
        if (!pendingMedia.audioRights.restricted && pendingMedia.getSelectedAudio() == null) {
            AudioMusicParams audioMusicParams = pendingMedia.musicParams;
            if (!(audioMusicParams.hasAudioOverlay || audioMusicParams.musicAsset != null)) {
                List tracks = pendingMedia.clipInfo.tracks;
                if (!tracks.isEmpty()) {
                    Iterator iterator = tracks.iterator();
                    while (iterator.hasNext()) {
                        // One clip track of AUDIO_TRACK type is enough to return true.
                        if (((ClipTrack) iterator.next()).type == ClipTrackType.AUDIO_TRACK) {
                            return true;
                        }
                    }
                }
                List effects = pendingMedia.effects;
                if (!effects.isEmpty()) {
                    Iterator iterator = effects.iterator();
                    while (iterator.hasNext()) {
                        int i = EffectHelpers.nextEffect(iterator).kind.ordinal();
                        // The test uses ordinal positions, so reordering or inserting constants in
                        // the effect-kind enum changes which effects count here.
                        if (i == 31 || i == 32) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        return true;
    }

    public static final boolean hasPostEffects(PendingMedia pendingMedia) {
        // True when the playback mode is anything but 0, or when an effect count is present and
        // non-zero; a null effectInfo or a null count reads as no effects.
        return pendingMedia.playbackInfo.mode != 0 || (pendingMedia.effectInfo != null && pendingMedia.effectInfo.count != null && pendingMedia.effectInfo.count.intValue() != 0);
    }

    public static final boolean hasAudioLabel(PendingMedia pendingMedia) {
        Preconditions.requireNonNullArgument(pendingMedia, 0);
        // Any of the listed flags makes this true; the caption label counts only when it is
        // non-null and longer than zero characters.
        return pendingMedia.hasLabel || pendingMedia.hasWatermark || pendingMedia.audioRights.blocked || pendingMedia.hasStickers || (pendingMedia.captionInfo.label != null && pendingMedia.captionInfo.label.length() > 0);
    }
}
