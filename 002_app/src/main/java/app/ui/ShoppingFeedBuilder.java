/*
 * Assembles ClipsTrackState values. copyWithSegments keeps every field of an existing state but
 * replaces its segments. build creates a state from raw inputs: it filters audio effects, wraps
 * segments and overlays as serializable lists, takes the audio track from the music info, and
 * turns a key-to-members map into index-based segment groups. In build, both the segment list and
 * the overlay list are immutable copies.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ShoppingFeedBuilder {
    public static final ClipsTrackState copyWithSegments(ClipsTrackState state, List segments) {
        NullChecks.checkNotNull(state);
        // segments must be non-null because it is iterated. Each ClipSegment is wrapped in a
        // SerializableClipSegmentList, and the result is frozen with ImmutableList.copyOf.
        AbstractCollection collection = ListFactory2.createList(segments);
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            ClipSegment segment = IteratorCasts.nextClipSegment(iterator);
            collection.add(new SerializableClipSegmentList(segment));
        }
        ImmutableList segmentList = ImmutableList.copyOf(collection);
        ClipTrack clipTrack = state.track;
        MusicTrackInfo musicTrackInfo = state.musicTrackInfo;
        SegmentGrouping grouping = state.segmentGrouping;
        List effects = state.effects;
        List overlaySegments = state.overlaySegments;
        List attachments = state.attachments;
        Float scale = state.scale;
        Integer mode = state.mode;
        List annotations = state.annotations;
        List markers = state.markers;
        Integer variant = state.variant;
        TrackOption trackOption = state.trackOption;
        // The constructor order differs from the order the fields are read above: grouping comes
        // first, then track, music info and track option.
        return new ClipsTrackState(grouping, clipTrack, musicTrackInfo, trackOption, scale, mode, variant, segmentList,
                effects, overlaySegments, attachments, annotations, markers);
    }

    public static final ClipsTrackState build(MusicTrackInfo musicTrackInfo, TrackOption trackOption, Float scale,
            Integer mode, Integer variant, List segments, List effects, List overlays, List attachments,
            List annotations, List markers, java.util.Map groups) {
        TrackOption selectedOption = trackOption;
        NullChecks.checkNotNull(segments);
        // Effects are collected in their original order, and a null effects list contributes
        // nothing.
        CappedList effectBuilder = CommonHelpers.createCappedList();
        if (effects != null) {
            for (AudioEffect effect : (List<AudioEffect>) effects) {
                // voice enhancement without a positive intensity is left out
                if (effect instanceof VoiceEnhanceEffect) {
                    VoiceEnhanceParams params = ((VoiceEnhanceEffect) effect).params;
                    // The negated comparison also drops a NaN intensity, since NaN > 0.0 is false.
                    // For example, intensity 0.5 is kept and 0.0 is dropped.
                    if (params == null || !(params.intensity > 0.0)) {
                        continue;
                    }
                }
                effectBuilder.add(effect);
            }
        }
        CappedList filteredEffects = ListFactory2.buildList(effectBuilder);
        AbstractCollection collection = ListFactory2.createList(segments);
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            ClipSegment segment = IteratorCasts.nextClipSegment(iterator);
            collection.add(new SerializableClipSegmentList(segment));
        }
        ImmutableList segmentList = ImmutableList.copyOf(collection);
        // Without music info there is no audio track, so track is null.
        ClipTrack track = musicTrackInfo != null ? musicTrackInfo.getTrack(TrackType.AUDIO_TRACK) : null;
        ArrayList keys = CoreHelpers.newArrayList();
        Iterator keyIterator = segments.iterator();
        while (keyIterator.hasNext()) {
            // Builds the list of keys from the segments that group map keys are matched against.
            SegmentCollectors.addNextKey(keys, keyIterator);
        }
        SegmentGrouping grouping;
        // A null map leaves grouping null. Otherwise each map key becomes its position in keys, or
        // -1 when absent; for example, keys [a, b, c] and group key c give 2.
        if (groups != null) {
            java.util.Set groupKeys = groups.keySet();
            ArrayList indices = ListFactory2.createList(groupKeys);
            for (Object key : groupKeys) {
                CommonHelpers.addInt(indices, keys.indexOf(key));
            }
            // Indices and groups line up only because keySet and values of the same unchanged map
            // iterate in matching order.
            Collection groupValues = groups.values();
            ArrayList segmentGroups = ListFactory2.createList(groupValues);
            Iterator valueIterator = groupValues.iterator();
            while (valueIterator.hasNext()) {
                List members = ListIteration.nextList(valueIterator);
                // Every map value must be a non-null member list.
                NullChecks.checkNotNull(members);
                SegmentGroup segmentGroup = new SegmentGroup(0);
                segmentGroup.items = members;
                segmentGroups.add(segmentGroup);
            }
            grouping = new SegmentGrouping(0);
            grouping.segmentIndices = indices;
            grouping.groups = segmentGroups;
        } else {
            grouping = null;
        }
        Collection overlayCollection;
        if (overlays != null) {
            ArrayList overlayList = ListFactory2.createList(overlays);
            overlayCollection = overlayList;
            Iterator overlayIterator = overlays.iterator();
            while (overlayIterator.hasNext()) {
                OverlaySegment overlay = ClipIteration.nextOverlaySegment(overlayIterator);
                overlayList.add(new SerializableClipSegmentList(overlay));
            }
        } else {
            // A null overlays list becomes EmptyLists.EMPTY, so the copied overlay list is never
            // null.
            overlayCollection = EmptyLists.EMPTY;
        }
        ImmutableList overlaySegments = ImmutableList.copyOf(overlayCollection);
        // the track option only applies to mode 7
        TrackOption option = mode == null || mode.intValue() != 7 ? null : selectedOption;
        return new ClipsTrackState(grouping, track, musicTrackInfo, option, scale, mode, variant, segmentList,
                filteredEffects, overlaySegments, attachments, annotations, markers);
    }
}
