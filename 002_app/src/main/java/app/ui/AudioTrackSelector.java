/*
 * Indexes audio track entries by their stream format and checks the device's audio output for
 * attached headphones and usable spatial audio. It then picks one track by kind from that output
 * state and a bandwidth figure. The constructor fills trackIndex once, and reduceByKind and
 * matchesExisting read it to turn formats into tracks. detectAudioOutput yields the
 * AudioOutputInfo that selectTrack consumes, with findByKind and meetsBandwidth as its helpers.
 * reduceByKind writes into a caller-owned selections map that matchesExisting later checks formats
 * against.
 */
package app.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AudioTrackSelector {
    /**
     * Maps each member's format to the TrackEntry holding it; built only in the constructor and
     * read by reduceByKind and matchesExisting.
     */
    public final java.util.Map trackIndex;

    public AudioTrackSelector(IconEntry iconEntry) {
        // Walks every group's items in order; items that are not TrackEntry instances add nothing,
        // and each member of a TrackEntry adds its format as a key.
        MapBuilder arrayMap = new MapBuilder<>();
        List list = iconEntry.groups;
        int nSize = list.size();
        for (int i = 0; i < nSize; i++) {
            for (TrackItem item : (List<TrackItem>) ((TrackGroup) list.get(i)).items) {
                if (item instanceof TrackEntry) {
                    for (TrackMember member : (List<TrackMember>) item.members) {
                        arrayMap.put(member.format, item);
                    }
                }
            }
        }
        this.trackIndex = arrayMap.build();
    }

    public static final AudioOutputInfo detectAudioOutput(Context context) {
        boolean hasHeadphones = false;
        boolean canSpatialize = false;
        // Any service that is not an AudioManager, null included, leads to the else branch, which
        // reports no headphones and no spatialization.
        Object systemService = context.getSystemService("audio");
        AudioManager manager;
        AudioOutputInfo info;
        if (systemService instanceof AudioManager && (manager = (AudioManager) systemService) != null) {
            AudioDeviceInfo[] devices = manager.getDevices(2);
            Preconditions.checkNotNullExpressionValue(devices);
            int length = devices.length;
            int i = 0;
            // Stops at the first headset or headphone output device.
            while (i < length) {
                int type = devices[i].getType();
                if (type != 3 && type != 4 && type != 8 && type != 22 && type != 26) {
                    i++;
                    continue;
                }
                hasHeadphones = true;
                // The Spatializer is queried only on S_V2 or later; below that canSpatialize stays
                // false even when headphones are found.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    Spatializer spatializer = manager.getSpatializer();
                    Preconditions.checkNotNullExpressionValue(spatializer);
                    // All checks must pass: a non-zero immersive level, an available and enabled
                    // spatializer, and a yes from canBeSpatialized for fixed media attributes and
                    // a fixed 48 kHz format.
                    if (spatializer.getImmersiveAudioLevel() != 0 && spatializer.isAvailable()
                            && spatializer.isEnabled() && spatializer.canBeSpatialized(new AudioAttributes.Builder()
                            .setUsage(1).setContentType(3).build(),
                            new AudioFormat.Builder().setEncoding(18).setSampleRate(48000).setChannelMask(252).build())) {
                        canSpatialize = true;
                    }
                }
                // Breaks after the first matching device whether or not it can spatialize, so
                // later devices are never examined.
                break;
            }
            info = new AudioOutputInfo();
            info.hasHeadphones = hasHeadphones;
            info.canSpatialize = canSpatialize;
        } else {
            info = new AudioOutputInfo();
            info.hasHeadphones = false;
            info.canSpatialize = false;
        }
        // The volatile write orders the field stores above ahead of any later read of that
        // volatile by another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    /**
     * Picks a track in a fixed order. First comes the ZERO track, when preferDefault is set and
     * one exists. THREE follows when there are headphones and spatialization and it meets the
     * bandwidth, then FOUR if it meets the bandwidth, ONE with headphones and TWO without. The
     * fallbacks are ZERO, TWO, ONE, FOUR, then THREE, which may be null. Example: with headphones
     * and no spatializer, kinds ONE and FOUR, FOUR's lowest bitrate 256000 and bandwidth 128000,
     * the result is ONE.
     */
    public static final TrackEntry selectTrack(AudioOutputInfo info, List list, long bandwidth, boolean preferDefault) {
        Preconditions.checkNotNullParameter(info);
        TrackEntry trackZero = findByKind(IntegerConstants.ZERO, list);
        if (!preferDefault || trackZero == null) {
            TrackEntry trackThree = findByKind(IntegerConstants.THREE, list);
            boolean hasHeadphones = info.hasHeadphones;
            // meetsBandwidth returns false for a null track, so a missing THREE entry falls
            // through to the next choice.
            if (hasHeadphones && info.canSpatialize && meetsBandwidth(trackThree, bandwidth)) {
                return trackThree;
            }
            TrackEntry trackFour = findByKind(IntegerConstants.FOUR, list);
            if (!meetsBandwidth(trackFour, bandwidth)) {
                TrackEntry trackOne = findByKind(IntegerConstants.ONE, list);
                if (!hasHeadphones || trackOne == null) {
                    TrackEntry trackTwo = findByKind(IntegerConstants.TWO, list);
                    // Reached when no ONE track applies; TWO is returned at once only without
                    // headphones, otherwise it waits behind ZERO.
                    if (hasHeadphones || trackTwo == null) {
                        if (trackZero != null) {
                            return trackZero;
                        }
                        if (trackTwo == null) {
                            if (trackOne == null) {
                                if (trackFour == null) {
                                    return trackThree;
                                }
                                return trackFour;
                            }
                            return trackOne;
                        }
                    }
                    return trackTwo;
                }
                return trackOne;
            }
            return trackFour;
        }
        return trackZero;
    }

    /**
     * Scans in list order and returns the first entry whose kind equals kind under ==, or null
     * when none match; every element must be a TrackEntry or the cast throws.
     */
    public static final TrackEntry findByKind(Integer kind, List list) {
        for (Object o : list) {
            if (((TrackEntry) o).kind == kind) {
                return (TrackEntry) o;
            }
        }
        return null;
    }

    // True when the bandwidth reaches the smallest positive bitrate of the track's members.
    public static final boolean meetsBandwidth(TrackEntry track, long bandwidth) {
        // A null track, a member list with no positive bitrate, or a bandwidth below the minimum
        // all give false. Example: bitrates 0, 96000 and 128000 with bandwidth 100000 leave a
        // minimum of 96000, so the result is true.
        if (track != null) {
            List list = track.members;
            Preconditions.checkNotNullValue(list);
            ArrayList bitrates = ListHelpers.newArrayListFor(list);
            for (TrackMember member : (List<TrackMember>) list) {
                CollectionHelpers.addInt(bitrates, member.format.bitrate);
            }
            AbstractCollection positiveBitrates = CollectionUtils.newArrayList();
            for (Object o : bitrates) {
                if (CollectionUtils.toInt(o) > 0) {
                    positiveBitrates.add(o);
                }
            }
            Number number = (Number) IterableHelpers.minOrNull(positiveBitrates);
            if (number != null && bandwidth >= number.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the given formats by name and index into sets of their indexed tracks, skipping
     * formats absent from trackIndex. Take each group whose key is not yet in selections and that
     * holds at least one track of a kind other than ZERO. Its whole set is filtered with
     * predicate, the matching list goes to reduceFunc, and a non-null result is stored under the
     * key. Groups holding only ZERO tracks and keys already selected are left unchanged.
     */
    public final void reduceByKind(Iterable formats, java.util.Map selections, Function1 predicate, Function1 reduceFunc) {
        AbstractMap grouped = CollectionUtils.newHashMap();
        for (StreamFormat format : (Iterable<StreamFormat>) formats) {
            Object track = trackIndex.get(format);
            if (track != null) {
                String name = format.name;
                int index = format.index;
                TrackCompositeKey compositeKey = new TrackCompositeKey();
                compositeKey.name = name;
                compositeKey.index = index;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Object tracks = grouped.get(compositeKey);
                if (tracks == null) {
                    tracks = SetHelpers.newSet();
                    grouped.put(compositeKey, tracks);
                }
                ((java.util.Set) tracks).add(track);
            }
        }
        Iterator iterator = CollectionUtils.entryIterator(grouped);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils.nextEntry(iterator);
            Object key = entry.getKey();
            java.util.Set value = (java.util.Set) entry.getValue();
            if (!selections.containsKey(key) && (!(value instanceof Collection) || !value.isEmpty())) {
                // The loop only tests whether a non-ZERO track exists; the break makes the filter
                // and reduce run at most once per group.
                for (TrackEntry entryTrack : (java.util.Set<TrackEntry>) value) {
                    if (entryTrack.kind != IntegerConstants.ZERO) {
                        AbstractCollection matching = CollectionUtils.newArrayList();
                        for (Object o : value) {
                            if (CommonHelpers.matches(o, predicate)) {
                                matching.add(o);
                            }
                        }
                        Object reduced = reduceFunc.invoke(matching);
                        if (reduced != null) {
                            selections.put(key, reduced);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns false only when the format is indexed and selections already holds a different track
     * object under its name-and-index key; unindexed formats and unselected keys pass.
     */
    public final boolean matchesExisting(StreamFormat format, java.util.Map selections) {
        Object track = trackIndex.get(format);
        if (track != null) {
            String name = format.name;
            int index = format.index;
            TrackCompositeKey compositeKey = new TrackCompositeKey();
            compositeKey.name = name;
            compositeKey.index = index;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Object selected = selections.get(compositeKey);
            if (selected != null && track != selected) {
                return false;
            }
        }
        return true;
    }
}
