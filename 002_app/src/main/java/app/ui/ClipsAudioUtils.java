/*
 * Helpers over the clip-editing audio and video stores. They pick sound-effect overlay tracks from
 * a motion state, look up and widen per-key min/max times in hash maps, rebuild timed adjustments
 * whose ranges moved, and decide whether audio or a valid time range is tied to a link group that
 * has a segment. Keys for the map helpers come from a caller-supplied function applied to a string
 * and a long, so the maps are indexed by that function's result rather than by the raw string.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.model.ClipsTimedAdjustment;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ClipsAudioUtils {

    /**
     * Returns null both when the key function yields null and when the map has no entry for the
     * derived key. The int value is widened to long before the call.
     */
    public static final Long lookupLongByKey(String key, HashMap list, SuspendFunction2 func, int value) {
        Object key2 = func.invoke(key, (long) value);
        if (key2 == null) {
            return null;
        }
        return (Long) list.get(key2);
    }

    public static List getSoundEffectTracks(ClipsAudioStore clipsAudioStore, MotionState motionState) {
        // The store is only checked for null here; the tracks themselves are read from
        // motionState.
        if (clipsAudioStore == null) {
            return EmptyList2.INSTANCE;
        }
        List initialMusicTracks = motionState.shape.tracks;
        if (initialMusicTracks == null) {
            return EmptyList2.INSTANCE;
        }
        // The first pass unwraps each resource and drops entries whose data is still null.
        ArrayList list = CollectionUtils.newArrayList();

        for (Object element : initialMusicTracks) {
            Resource2 uow = (Resource2) element;
            Object data = uow.data;
            if (data != null) {
                list.add(data);
            }
        }
        ArrayList list2 = CollectionUtils.newArrayList();
        for (Object element : list) {
            AudioOverlayTrack it = (AudioOverlayTrack) element;
            MusicAssetModel assetModel = it.musicAssetModel;
            // Keeps only sound effects with a non-negative start and an end not before the start.
            // For example, 0–0 passes, 500–400 is dropped, and a track with no asset model is
            // dropped.
            if (assetModel != null && assetModel.audioType == AudioClipType.SOUND_EFFECT && it.startMs >= 0 && it.endMs >= it.startMs) {
                list2.add(it);
            }
        }
        return list2;
    }

    /**
     * Widens the stored min and max for the derived key so they cover start and end, in either
     * order. The key is skipped if the function yields null or if map lacks it, so map acts as the
     * set of allowed keys. Example: with a stored min of 200 and max of 800, a call with start 900
     * and end 100 gives min 100 and max 900. With no stored entry, start and end alone set both
     * bounds.
     */
    public static final void updateMinMaxRange(String str, HashMap hashMap, HashMap hashMap2, java.util.Map map, SuspendFunction2 func, long start, long end) {
        Object invoke = func.invoke(str, start);
        if (invoke == null || !map.containsKey(invoke)) {
            return;
        }
        Number existingMin = ObjectHelpers2.getNumber(invoke, hashMap);
        long currentMin = start;
        if (existingMin != null) {
            currentMin = existingMin.longValue();
        }
        long newMin = Math.min(currentMin, Math.min(start, end));
        ModelHelpers.putLong(invoke, hashMap, newMin);
        Number existingMax = ObjectHelpers2.getNumber(invoke, hashMap2);

        long currentMax = end;
        if (existingMax != null) {
            currentMax = existingMax.longValue();
        }
        long newMax = Math.max(currentMax, Math.max(start, end));
        ModelHelpers.putLong(invoke, hashMap2, newMax);
    }

    /**
     * Copies the list, giving each adjustment whose id has a pair in ranges.rangesById that pair's
     * start and end and carrying every other field over. Entries with no range or an equal range
     * are kept as the same objects. Returns null instead of the copy when nothing changed.
     * Example: id A at 0–1000 with range (0, 1500) becomes 0–1500, and the new list is returned.
     */
    public static final java.util.List applyAdjustmentsUpdate(AdjustmentRanges ranges, java.util.List<ClipsTimedAdjustment> list) {
        ArrayList list2 = ListFactory2.newArrayListFor(list);
        boolean changed = false;
        for (ClipsTimedAdjustment oldAdjustment : list) {
            Pair2 range = (Pair2) ranges.rangesById.get(oldAdjustment.id);
            Object newAdjustment;
            if (range != null) {
                // A difference in either bound is enough to rebuild the adjustment.
                if (oldAdjustment.startMs != ((Number) range.first).intValue() || oldAdjustment.endMs != InteropHelpers.secondInt(range)) {
                    newAdjustment = new ClipsTimedAdjustment(oldAdjustment.filterAdjustments, oldAdjustment.hslColorAdjustments,
                            oldAdjustment.colorAdjustments, oldAdjustment.videoEffectAdjustments, oldAdjustment.trackIndex,
                            oldAdjustment.segmentIndex, oldAdjustment.variantIndex, oldAdjustment.id, oldAdjustment.sourceId,
                            oldAdjustment.linkGroupId, oldAdjustment.name, oldAdjustment.points,
                            ((Number) range.first).intValue(), InteropHelpers.secondInt(range), oldAdjustment.edited,
                            oldAdjustment.visible);
                    changed = true;
                }
                else {
                    newAdjustment = oldAdjustment;
                }
            }
            else {
                newAdjustment = oldAdjustment;
            }
            list2.add(newAdjustment);
        }

        return changed ? list2 : null;
    }

    public static boolean hasUsedAudio(ClipsAudioStore clipsAudioStore, ClipsAdjustmentsController clipsAdjustmentsController, Model2 model2, ClipsVideoStore clipsVideoStore) {
        List musicTracks = StateReader.read(clipsVideoStore.clipsState.flow).segments;

        ArrayList audioGroupIdArray = CollectionUtils.newArrayList();
        Iterator iterator = musicTracks.iterator();
        while (iterator.hasNext()) {
            AppHelpers.addNext(audioGroupIdArray, iterator);
        }

        // Gathers the non-null link group ids of the clip segments. With none, nothing can be
        // linked and the answer is false.
        AbstractCollection audioGroupIds = ObjectHelpers.newSet();
        Iterator segmentIterator = audioGroupIdArray.iterator();
        while (segmentIterator.hasNext()) {
            String linkGroupId = ObjectHelpers2.nextSegment(segmentIterator).linkGroupId;
            if (linkGroupId != null) {
                audioGroupIds.add(linkGroupId);
            }
        }

        if (audioGroupIds.isEmpty()) {
            return false;
        }

        // video clips linked to one of the groups with audio attached
        ChannelRepository videoClips = StateReader.read(clipsVideoStore.linkedClipsState.flow).segments;
        // A non-Collection iterable is always scanned, while a Collection is scanned only when
        // non-empty. The first linked segment with attached audio returns true.
        if (!(videoClips instanceof Collection) || !videoClips.isEmpty()) {
            Iterator clipIterator = videoClips.iterator();
            while (clipIterator.hasNext()) {
                VideoSegment xns = ObjectHelpers2.nextSegment(clipIterator);
                if (ListUtils4.containsValue(audioGroupIds, xns.linkGroupId) && xns.attachedAudio != null) {
                    return true;
                }
            }
        }

        List stickerTemps = ((StickerUpdate) model2.stickerState.getValue()).stickers;
        if (!(stickerTemps instanceof Collection) || !stickerTemps.isEmpty()) {
            Iterator stickerIterator = stickerTemps.iterator();
            if (stickerIterator.hasNext()) {
                throw CanvasDrawUtils2.unexpectedElement(stickerIterator);
            }
        }

        // An adjustment counts only when the controller and its current session value are present,
        // its link group is in the set, and its range is valid (start ≥ 0, end ≥ start).
        if (clipsAdjustmentsController != null) {
            ChannelConfig session = (ChannelConfig) clipsAdjustmentsController.session.getValue();
            if (session != null) {
                SubListableList adjustments = session.adjustments;
                if (!(adjustments instanceof Collection) || !adjustments.isEmpty()) {
                    for (ClipsTimedAdjustment next : (Iterable<ClipsTimedAdjustment>) adjustments) {
                        if (ListUtils4.containsValue(audioGroupIds, next.linkGroupId)) {
                            int index = next.startMs;
                            if (index >= 0 && next.endMs >= index) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        // Overlay tracks count only if they are linked sound effects with a valid range. Sound
        // clips are then checked with the same link and range rule.
        if (clipsAudioStore != null) {
            List<AudioOverlayTrack> audioList = clipsAudioStore.getAudioTracks();
            if (!(audioList instanceof Collection) || !audioList.isEmpty()) {
                for (AudioOverlayTrack next : audioList) {
                    if (ListUtils4.containsValue(audioGroupIds, next.linkGroupId)) {
                        MusicAssetModel assetModel = next.musicAssetModel;
                        if (assetModel != null && assetModel.audioType == AudioClipType.SOUND_EFFECT) {
                            int index = next.startMs;
                            if (index >= 0 && next.endMs >= index) {
                                return true;
                            }
                        }
                    }
                }
            }

            List audioClips = (List) clipsAudioStore.soundClipsState.getValue();
            if (audioClips != null && (!(audioClips instanceof Collection) || !audioClips.isEmpty())) {
                for (SoundClip clip : (List<SoundClip>) audioClips) {
                    if (ListUtils4.containsValue(audioGroupIds, clip.linkGroupId)) {
                        int index = clip.startMs;
                        if (index >= 0 && clip.endMs >= index) {
                            return true;
                        }
                    }
                }
                // Reached when the sound clip list is non-empty and nothing matched. A null or
                // empty list falls through to the final false.
                return false;
            }
        }
        return false;
    }
}
