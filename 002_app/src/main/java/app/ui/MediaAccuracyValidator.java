/*
 * Compares a preview media composition with its upload counterpart and turns each difference into
 * a validation error that carries a readable message, a mismatch kind and, when requested, a JSON
 * details string. validateTracks pairs the tracks of one type by element key or by index, runs
 * both sides' effects through the same filter and mapper, and compares them position by position,
 * handing the first difference to a caller-supplied error factory together with context from
 * buildMismatchContext. validateEffects compares two effect lists and adds errors to an
 * ErrorCollector, choosing the error class from the preview effect's type and attaching
 * field-level diffs from buildEffectDiffJson. The remaining helpers compute volumes, time deltas,
 * track kinds and signature summaries for those details, and every details object goes through
 * buildJsonObject. Apart from the callback field, all members are static and share no state.
 */
package app.ui;

import android.graphics.RectF;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.MediaAccuracyValidationError;
import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.ModelMismatchMediaAccuracyValidationError;
import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.SpecAudioOverlayMismatchMediaAccuracyValidationError;
import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.SpecEffectMismatchMediaAccuracyValidationError;
import com.facebook.mediacomposition.shared.transcoder.base.mediavalidation.errors.SpecTransformsMismatchMediaAccuracyValidationError;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Compares preview and upload media compositions and builds the validation errors that describe
 * where they differ.
 */
public final class MediaAccuracyValidator {

    public RendererFactory callback;

    /**
     * Walks the track's media effects so that each TagEntry replaces the running volume and the
     * last one wins, then scales by globalVolume. For example, TagEntry volumes 0.3 then 0.5 with
     * globalVolume 0.8 give 0.5 × 0.8 = 0.4, and a track with no TagEntry yields 1.0 ×
     * globalVolume. The float product is widened to the double return type.
     */
    public static final double getEffectiveVolume(ItemList12 track, float globalVolume) {
        // Fails fast on a null track before its effect list is iterated.
        Preconditions.requireNonNull(track);
        Iterator it = track.mediaEffects.iterator();
        float volume = 1.0f;
        while (it.hasNext()) {
            MediaEffect nextMediaEffect = MediaHelpers.nextMediaEffect(it);
            if (nextMediaEffect instanceof TagEntry) {
                float effectVolume = ((TagEntry) nextMediaEffect).volume;
                // Volumes at or below 0.0001 are snapped to exactly zero, so areAllTracksSilent,
                // which tests for a result of exactly 0.0, counts a barely audible track as
                // silent.
                volume = effectVolume > 0.0001f ? effectVolume : 0.0f;
            }
        }
        return volume * globalVolume;
    }

    /**
     * Reads the composition's AUDIO effect entries and returns the volume of the last TagEntry
     * among them, with no global scaling. Null entries are skipped, and a null entry list or a
     * list with no TagEntry leaves the default of 1.0.
     */
    public static final float getAudioVolume(MediaComposition composition) {
        List entries = composition.getEntries(TrackType2.AUDIO);
        float volume = 1.0f;
        if (entries != null) {
            for (EffectEntry2 effectEntry : (List<EffectEntry2>) entries) {
                MediaEffect mediaEffect = effectEntry != null ? effectEntry.effect : null;
                if (mediaEffect instanceof TagEntry) {
                    float effectVolume = ((TagEntry) mediaEffect).volume;
                    // Uses the same 0.0001 cutoff as getEffectiveVolume, so both volume readers
                    // agree on what counts as silence.
                    if (effectVolume <= 0.0001f) {
                        effectVolume = 0.0f;
                    }
                    volume = effectVolume;
                }
            }
        }
        return volume;
    }

    /**
     * Returns the first mismatch found for trackType, or null when every preview track matches.
     * effectFilter and effectMapper decide which effects of a track take part and what gets
     * compared, comparator decides equality of a mapped pair, and errorFactory receives, in this
     * order, the preview description, upload description, track index, mismatch code, the two
     * mapped effects (or nulls) and a list of context pairs. With pairByElementKey false, tracks
     * are paired only by their integer map key.
     */
    public static final MediaAccuracyValidationError validateTracks(TrackType2 trackType, MediaComposition previewComposition, MediaComposition uploadComposition, Function1 effectFilter, Function1 effectMapper, SuspendFunction2 comparator, ShareAction4 errorFactory, boolean pairByElementKey) {
        HashMap previewTracks = previewComposition.getTracks(trackType);
        HashMap uploadTracks = uploadComposition.getTracks(trackType);
        // A side with no track map cannot be paired, so the call stops at once with the code
        // "null_tracks" and no context pairs.
        if (previewTracks == null || uploadTracks == null) {
            String previewDescription = StringUtils.concatBoolean("Preview tracks: ", previewTracks != null);
            String uploadDescription = StringUtils.concatBoolean("Upload tracks: ", CollectionUtils4.isNonNull(uploadTracks));
            return (MediaAccuracyValidationError) errorFactory.invoke(previewDescription, uploadDescription, ObjectHelpers2.negativeOneInteger(), "null_tracks", null, null, EmptyList2.EMPTY);
        }
        // First upload track for each element key (the part of the uuid before "_uuid_")
        java.util.Map uploadTracksByKey;
        // Groups the upload tracks by element key in a LinkedHashMap and keeps the first track of
        // each group, so when two upload tracks share a key, e.g. "text_uuid_1" and "text_uuid_2"
        // under "text", only the one met first is ever paired. The uuid itself is passed as the
        // fallback value for substringBefore.
        if (pairByElementKey) {
            Collection uploadValues = SessionProvider5.valuesOf(uploadTracks);
            LinkedHashMap groups = CollectionUtils4.newLinkedHashMap();
            for (Object uploadValue : uploadValues) {
                String uuid = ((ItemList12) uploadValue).uuid;
                ((List) UiHelpers.getOrCreateList(StringUtils2.substringBefore(uuid, "_uuid_", uuid), groups)).add(uploadValue);
            }
            ArrayList pairs = CollectionUtils4.newArrayList();
            Iterator groupIterator = CollectionUtils4.entryIterator(groups);
            while (groupIterator.hasNext()) {
                java.util.Map.Entry group = CollectionUtils4.nextEntry(groupIterator);
                Object key = group.getKey();
                Object first = ListUtils4.firstOrNull((List) group.getValue());
                if (first != null) {
                    ComposeUtils.addPair(key, first, pairs);
                }
            }
            uploadTracksByKey = MapFactory.fromPairs(pairs);
        } else {
            // An empty map makes every keyed lookup below miss, so each preview track falls back
            // to pairing by index.
            uploadTracksByKey = EmptyMap.EMPTY;
        }
        // Preview tracks are visited in the HashMap's iteration order, and the first failing track
        // ends the whole check, so at most one error comes back per call.
        Iterator iterator = CollectionUtils4.entryIterator(previewTracks);
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            int keyInt = AppHelpers.getKeyInt(entry);
            ItemList12 previewTrack = ObjectHelpers2.entryTrackItem(entry);
            String uuid = previewTrack.uuid;
            // Preview tracks that share an element key all resolve to the same upload track.
            ItemList12 keyedTrack = (ItemList12) uploadTracksByKey.get(StringUtils2.substringBefore(uuid, "_uuid_", uuid));
            ItemList12 uploadTrack;
            // Without a keyed match the upload track at the same integer key is used. When that is
            // missing too, the context reports pairedBy "none", because both keyedTrack and
            // uploadTrack are null when buildMismatchContext runs.
            if (keyedTrack == null) {
                Integer index = keyInt;
                uploadTrack = (ItemList12) uploadTracks.get(index);
                if (uploadTrack == null) {
                    return (MediaAccuracyValidationError) errorFactory.invoke("Preview track exists", "Upload track null", index, "null_upload_track", null, null, buildMismatchContext(keyedTrack, uploadTrack, previewTrack, previewTracks, uploadTracks));
                }
            } else {
                uploadTrack = keyedTrack;
            }
            // Both sides go through the same filter and mapper, so the lists hold comparable
            // values in the iteration order of each track's effect entries.
            ArrayList previewEffects = collectMatchingEffects(previewTrack, effectFilter, effectMapper);
            ArrayList uploadEffects = collectMatchingEffects(uploadTrack, effectFilter, effectMapper);
            // The sizes must match before the positional loop, which indexes both lists with the
            // same i. Three preview effects against two upload effects yields "Effect count: 3"
            // versus "Effect count: 2" with the code "count_mismatch" and no effect pair.
            if (previewEffects.size() != uploadEffects.size()) {
                String previewCount = StringUtils.concatInt("Effect count: ", previewEffects.size());
                String uploadCount = StringUtils.concatInt("Effect count: ", uploadEffects.size());
                return (MediaAccuracyValidationError) errorFactory.invoke(previewCount, uploadCount, Integer.valueOf(keyInt), "count_mismatch", null, null, buildMismatchContext(keyedTrack, uploadTrack, previewTrack, previewTracks, uploadTracks));
            }
            int size = previewEffects.size();
            // The first position whose pair the comparator rejects produces a code such as
            // "position_2". buildEffectDiffJson reads that "position_" prefix as a value mismatch,
            // and the toString of both mapped effects becomes the two descriptions.
            for (int i = 0; i < size; i++) {
                if (!InteropUtils.invokeBinaryPredicate(previewEffects.get(i), uploadEffects.get(i), comparator)) {
                    return (MediaAccuracyValidationError) errorFactory.invoke(previewEffects.get(i).toString(), uploadEffects.get(i).toString(), Integer.valueOf(keyInt), StringUtils.concatInt("position_", i), previewEffects.get(i), uploadEffects.get(i), buildMismatchContext(keyedTrack, uploadTrack, previewTrack, previewTracks, uploadTracks));
                }
            }
        }
        // Reached only when every preview track found a partner and all of its filtered effects
        // matched.
        return null;
    }

    /**
     * Builds a MODEL-kind error from a message. Details are produced only when includeDetails is
     * set; they contain branch "model", the mismatch type, track type and the two indexes (-1
     * marks "no effect index" in validateEffects' count case), combined with whatever pairs
     * extraPairs supplies.
     */
    public static final ModelMismatchMediaAccuracyValidationError createModelMismatchError(TrackType2 trackType, String mismatchType, String message, Function0 extraPairs, int trackIndex, int effectIndex, boolean includeDetails) {
        String details;
        if (includeDetails) {
            List basePairs = Arrays.asList(new Pair2[]{CollectionUtils4.pairOf("branch", "model"), CollectionUtils4.pairOf("mismatchType", mismatchType), CollectionUtils4.pairOf("trackType", trackType.toString()), ComposeRenderHelpers.boxWithInt("trackIndex", trackIndex), ComposeRenderHelpers.boxWithInt("effectIndex", effectIndex)});
            // extraPairs is invoked only on this branch, so a caller's costly context pairs are
            // never built when details are off. The combined list is turned into an array for the
            // varargs call of buildJsonObject.
            Pair2[] pairs = (Pair2[]) ListUtils4.plus((Iterable) extraPairs.invoke(), basePairs).toArray(new Pair2[0]);
            details = buildJsonObject(Arrays.copyOf(pairs, pairs.length));
        } else {
            details = null;
        }
        ModelMismatchMediaAccuracyValidationError modelMismatchMediaAccuracyValidationError = new ModelMismatchMediaAccuracyValidationError(message);
        // Both details and kind are set after construction, so a caller always sees kind MODEL and
        // sees null details when includeDetails is false.
        modelMismatchMediaAccuracyValidationError.details = details;
        modelMismatchMediaAccuracyValidationError.kind = MismatchKind.MODEL;
        return modelMismatchMediaAccuracyValidationError;
    }

    /**
     * Builds the error for an audio overlay mismatch between the preview and upload segments of
     * segmentPair. Either segment may be null, and every field drawn from a missing segment
     * becomes a JSON null. exact selects between the two audio overlay kinds, and the 27 named
     * inputs fill the details only when includeDetails is set.
     */
    public static final SpecAudioOverlayMismatchMediaAccuracyValidationError createAudioOverlayMismatchError(MediaSegmentPair segmentPair, MediaCompositionDiff compositionDiff, Double deltaVolume, Integer mismatchCode, Long deltaMs, String direction, String previewValue, String uploadValue, List previewEffects, List uploadEffects, List previewEffectRanges, List uploadEffectRanges, int segmentIndex, boolean exact, boolean includeDetails) {
        MediaSegment preview = segmentPair.preview;
        MediaSegment upload = segmentPair.upload;
        String details = null;
        List previewRanges;
        EffectChainBuilder previewRange;
        // Each side's time range at segmentIndex is read only when that side's segment and its
        // range list exist, and supplies the segment start and end in milliseconds for the
        // details.
        if (preview != null && (previewRanges = preview.timeRanges) != null) {
            previewRange = (EffectChainBuilder) ListUtils4.getAtIndex(previewRanges, segmentIndex);
        } else {
            previewRange = null;
        }
        List uploadRanges;
        EffectChainBuilder uploadRange;
        if (upload != null && (uploadRanges = upload.timeRanges) != null) {
            uploadRange = (EffectChainBuilder) ListUtils4.getAtIndex(uploadRanges, segmentIndex);
        } else {
            uploadRange = null;
        }
        String mismatchType;
        // The numeric code picks the mismatch type, which appears both in the JSON and twice in
        // the message. Codes 1, 2, 4 and 5 map to fixed words, 0 and 3 come from string tables,
        // and any other value falls to "effect". Unboxing a null mismatchCode throws
        // NullPointerException.
        switch (mismatchCode.intValue()) {
            case 0:
                mismatchType = ResourceStrings.getString(161);
                break;
            case 1:
                mismatchType = "volume";
                break;
            case 2:
                mismatchType = "volumeLevel";
                break;
            case 3:
                mismatchType = StringTable2.getString(417);
                break;
            case 4:
                mismatchType = "segment";
                break;
            case 5:
                mismatchType = "timelineEnd";
                break;
            default:
                mismatchType = "effect";
                break;
        }
        // The array has 28 slots: the 27 pairs listed below fill the leading part, and slot 27 is
        // filled separately with a thresholdMs pair of 300, the same millisecond limit
        // computeTimingDelta applies.
        if (includeDetails) {
            Pair2[] pairs = new Pair2[28];
            Number matchedBy = segmentPair.matchedBy;
            // matchedBy is reported as "file" when it equals 1, as "name" for any other number,
            // and as null when absent. Effect lists and ranges are wrapped in JSONArray so they
            // serialize as arrays rather than strings.
            int offset = StringResolver2.copyPairs(new Pair2[]{
                    CollectionUtils4.pairOf("branch", "audioOverlay"),
                    CollectionUtils4.pairOf("mismatchType", mismatchType),
                    CollectionUtils4.pairOf("direction", direction),
                    CollectionUtils4.pairOf("matchedBy", matchedBy != null ? matchedBy.intValue() != 1 ? "name" : "file" : null),
                    CollectionUtils4.pairOf("previewOverlays", compositionDiff.previewOverlays),
                    CollectionUtils4.pairOf("uploadOverlays", compositionDiff.uploadOverlays),
                    CollectionUtils4.pairOf("previewGlobalVolume", compositionDiff.previewGlobalVolume),
                    CollectionUtils4.pairOf("uploadGlobalVolume", compositionDiff.uploadGlobalVolume),
                    CollectionUtils4.pairOf("previewTrackIndex", preview != null ? Integer.valueOf(preview.trackIndex) : null),
                    CollectionUtils4.pairOf("uploadTrackIndex", upload != null ? Integer.valueOf(upload.trackIndex) : null),
                    CollectionUtils4.pairOf("previewStartMs", preview != null ? Long.valueOf(preview.startMs) : null),
                    CollectionUtils4.pairOf("uploadStartMs", upload != null ? Long.valueOf(upload.startMs) : null),
                    CollectionUtils4.pairOf("previewEndMs", preview != null ? preview.endMs : null),
                    CollectionUtils4.pairOf("uploadEndMs", upload != null ? upload.endMs : null),
                    ComposeRenderHelpers.boxWithInt("segmentIndex", segmentIndex),
                    CollectionUtils4.pairOf("previewSegmentStartMs", previewRange != null ? Long.valueOf(previewRange.getStart(TimeUnit.MILLISECONDS)) : null),
                    CollectionUtils4.pairOf("previewSegmentEndMs", previewRange != null ? Long.valueOf(previewRange.getEnd(TimeUnit.MILLISECONDS)) : null),
                    CollectionUtils4.pairOf("uploadSegmentStartMs", uploadRange != null ? Long.valueOf(uploadRange.getStart(TimeUnit.MILLISECONDS)) : null),
                    CollectionUtils4.pairOf("uploadSegmentEndMs", uploadRange != null ? Long.valueOf(uploadRange.getEnd(TimeUnit.MILLISECONDS)) : null),
                    CollectionUtils4.pairOf("previewVolume", preview != null ? Double.valueOf(preview.volume) : null),
                    CollectionUtils4.pairOf("uploadVolume", upload != null ? Double.valueOf(upload.volume) : null),
                    CollectionUtils4.pairOf("deltaVolume", deltaVolume),
                    CollectionUtils4.pairOf("previewEffects", previewEffects != null ? new JSONArray(previewEffects) : null),
                    CollectionUtils4.pairOf("uploadEffects", uploadEffects != null ? new JSONArray(uploadEffects) : null),
                    CollectionUtils4.pairOf("previewEffectRangesMs", previewEffectRanges != null ? new JSONArray(previewEffectRanges) : null),
                    CollectionUtils4.pairOf("uploadEffectRangesMs", uploadEffectRanges != null ? new JSONArray(uploadEffectRanges) : null),
                    CollectionUtils4.pairOf("deltaMs", deltaMs)}, pairs) ? 1 : 0;
            System.arraycopy(StringResolver2.singlePairArray("thresholdMs", 300L), offset, pairs, 27, 1);
            details = buildJsonObject(pairs);
        }
        // Both values must be non-null before they are written into the message text.
        Preconditions.requireNonNullString(previewValue);
        Preconditions.requireNonNullText(uploadValue);
        // With mismatchType "volume", uploadValue "0.5" and previewValue "1.0", the builder reads
        // "Upload spec audio overlay volume 0.5 does not match preview spec audio overlay volume
        // 1.0", and the direction is then added in a parenthesized suffix.
        String message = MessageBuilders.appendParenthesized(" (", direction,
                CollectionUtils4.concatBuilder("Upload spec audio overlay ", mismatchType).append(" ").append(uploadValue)
                .append(" does not match preview spec audio overlay ").append(mismatchType).append(" ").append(previewValue));
        SpecAudioOverlayMismatchMediaAccuracyValidationError specAudioOverlayMismatchMediaAccuracyValidationError = new SpecAudioOverlayMismatchMediaAccuracyValidationError(message);
        specAudioOverlayMismatchMediaAccuracyValidationError.details = details;
        // The exact flag alone chooses AUDIO_OVERLAY_EXACT over AUDIO_OVERLAY, so two calls that
        // differ only in this flag produce errors that are grouped differently.
        specAudioOverlayMismatchMediaAccuracyValidationError.kind = exact ? MismatchKind.AUDIO_OVERLAY_EXACT : MismatchKind.AUDIO_OVERLAY;
        return specAudioOverlayMismatchMediaAccuracyValidationError;
    }

    /**
     * Three-way answer: null when there is no track map or it is empty, false as soon as one
     * track's effective volume is non-zero, true otherwise. A globalVolume of 0 makes every
     * product zero, so any non-empty map then reports true, and a track whose only TagEntry is
     * 0.00005 counts as silent because that volume is snapped to zero.
     */
    public static final Boolean areAllTracksSilent(java.util.Map tracks, float globalVolume) {
        if (tracks != null && !tracks.isEmpty()) {
            Collection values = tracks.values();
            if (values == null || !values.isEmpty()) {
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    if (getEffectiveVolume(ObjectHelpers2.nextTrackItem(it), globalVolume) != 0.0d) {
                        return false;
                    }
                }
            }
            return true;
        }
        return null;
    }

    /**
     * Returns a timing difference in milliseconds only when it exceeds 300. The start difference
     * is checked first and wins: preview start 1000 with upload start 1450 returns 450. Otherwise
     * the end difference is checked, and preview end 5000 with upload end 5200 gives 200, which
     * returns null. A difference of exactly 300 is not reported, and a positive result means the
     * upload side is later.
     */
    public static final Long computeTimingDelta(EffectTimeRange previewRange, EffectTimeRange uploadRange) {
        long startMs = uploadRange.startMs - previewRange.startMs;
        if (Math.abs(startMs) > 300) {
            return Long.valueOf(startMs);
        }
        Number number = previewRange.endMs;
        // When either end is open (null), only the start can be judged, and a start within 300 has
        // already passed, so the call returns null.
        if (number == null) {
            return null;
        }
        long longValue = number.longValue();
        Number number2 = uploadRange.endMs;
        if (number2 == null) {
            return null;
        }
        long longValue2 = number2.longValue() - longValue;
        if (Math.abs(longValue2) > 300) {
            return Long.valueOf(longValue2);
        }
        return null;
    }

    /**
     * Estimates where video ends across the given tracks and passes the largest end through
     * CoreUtils.millisToSeconds, returning null when no track qualifies. Each track's item
     * durations are summed, and the track contributes startMs plus that sum only if at least one
     * item lacked a positive duration and had to be measured from its time range.
     */
    public static final Long computeVideoEndMs(Collection tracks) {
        Iterator iterator = tracks.iterator();
        Number videoEnd = null;
        while (iterator.hasNext()) {
            ItemList12 track = ObjectHelpers2.nextTrackItem(iterator);
            Iterator items = AppHelpers.iterateItems(track);
            // previousEnd starts at zero for each track and is then loaded from the running
            // maximum, so Math.max below keeps the largest end seen so far across tracks.
            long previousEnd = 0;
            boolean usedTimeRange = false;
            long totalDuration = 0;
            while (items.hasNext()) {
                StreamItem streamItem = ObjectHelpers2.nextTrackEntry(items);
                long duration = streamItem.durationUs;
                // An item with a positive durationUs is taken as is. Drawable and no-input items
                // without a duration count as zero, and other items are measured as end minus
                // start of their time range in microseconds, e.g. a range of 0 to 2,000,000 adds
                // 2,000,000.
                if (duration <= 0) {
                    if (!streamItem.isDrawable() && !streamItem.isNoInput()) {
                        EffectChainBuilder timeRange = streamItem.timeRange;
                        TimeUnit unit = TimeUnit.MICROSECONDS;
                        long start = timeRange.getStart(unit);
                        long end = timeRange.getEnd(unit);
                        // A negative start or an end before its start aborts the whole computation
                        // with null, not just the current track.
                        if (start < 0 || end < start) {
                            return null;
                        }
                        duration = end - start;
                        usedTimeRange = true;
                    } else {
                        duration = 0;
                    }
                }
                totalDuration += duration;
            }
            // A track whose items all carried positive durations leaves videoEnd untouched, even
            // though its durations were summed.
            if (usedTimeRange) {
                if (videoEnd != null) {
                    previousEnd = videoEnd.longValue();
                }
                videoEnd = Math.max(previousEnd, track.startMs + totalDuration);
            }
        }
        if (videoEnd != null) {
            return CoreUtils.millisToSeconds(videoEnd.longValue());
        }
        return null;
    }

    /**
     * Joins the effect's key-frame entries with ";" using the IndexComparator2(0) formatter and
     * caps the text at 512 characters. A 600-character join is cut by StringTruncator to 512 and
     * then gets "...truncated" appended, so a capped result is longer than 512. A null effect
     * gives null.
     */
    public static final String keyFrameSummary(AnimatedMediaEffect animatedMediaEffect) {
        if (animatedMediaEffect == null) {
            return null;
        }
        java.util.Set entrySet = ((MediaEffect) animatedMediaEffect).keyFrames.entrySet();
        Preconditions.requireNonNullSet(entrySet);
        String joinWith = SessionProvider5.joinWith(";", entrySet, new IndexComparator2(0));
        if (joinWith.length() <= 512) {
            return joinWith;
        }
        return StringUtils.concatStrings(StringTruncator.truncate(joinWith, 512), "...truncated");
    }

    /**
     * Classifies a drawable source for the details by precedence: a set size reports "vector" even
     * when a sticker is also present; otherwise a sticker that is a DisplayNameProvider reports
     * "data", any other sticker "nonSerializableData", a bare hasPayload flag "payloadUnparsed",
     * and null "absent". The drawable field plays no part, so a source holding only a drawable
     * reports "empty" while hasPayload returns true for it.
     */
    public static final String describePayloadKind(DrawableSource drawableSource) {
        if (drawableSource == null) {
            return "absent";
        }
        if (drawableSource.size != null) {
            return "vector";
        }
        Object sticker = drawableSource.sticker;
        if (sticker instanceof DisplayNameProvider) {
            return "data";
        }
        if (sticker != null) {
            return "nonSerializableData";
        }
        if (drawableSource.hasPayload) {
            return "payloadUnparsed";
        }
        return "empty";
    }

    /**
     * Builds the transforms-branch details JSON for one effect mismatch, or returns null when
     * includeDetails is false. Field-level diffs are computed only for value mismatches where both
     * effects are present and of the same one of two transform types. Any throwable, including the
     * checked JSONException from put, is passed through rethrow without wrapping.
     */
    public static final String buildEffectDiffJson(MediaEffect previewEffect, MediaEffect uploadEffect, Integer validatorPath, String transformType, String effectId, List extraPairs, int trackId, boolean includeDetails) {
        try {
            if (!includeDetails) {
                return null;
            }
            String mismatchKind;
            // Ids from validateTracks ("position_2") and from validateEffects ("effect_3") both
            // mean a value mismatch. Any other id, such as "count_mismatch", becomes the mismatch
            // kind unchanged and skips the field diffs.
            if (effectId.startsWith("position_") || effectId.startsWith("effect_")) {
                mismatchKind = "value";
            } else {
                mismatchKind = effectId;
            }
            JSONArray fieldMismatches = null;
            if ("value".equals(mismatchKind) && previewEffect != null && uploadEffect != null) {
                ArrayList diffs = null;
                // Both effects must be crop-style markers. Positions go through the float helper
                // and scale and crop aspect ratio through the ratio helper, while rotation is
                // compared with FloatCompare.nearlyEqual and recorded with a fixed tolerance of
                // 1.0E-5.
                if ((previewEffect instanceof ViewHolderMarker) && (uploadEffect instanceof ViewHolderMarker)) {
                    ViewHolderMarker viewHolderMarker = (ViewHolderMarker) previewEffect;
                    ViewHolderMarker viewHolderMarker2 = (ViewHolderMarker) uploadEffect;
                    diffs = CollectionUtils4.newArrayList();
                    DiffCollector.addFloatDiff("positionX", diffs, viewHolderMarker.positionX, viewHolderMarker2.positionX);
                    DiffCollector.addFloatDiff("positionY", diffs, viewHolderMarker.positionY, viewHolderMarker2.positionY);
                    DiffCollector.addRatioDiff("scale", diffs, viewHolderMarker.scale, viewHolderMarker2.scale);
                    float previewRotation = viewHolderMarker.rotation;
                    float uploadRotation = viewHolderMarker2.rotation;
                    if (!FloatCompare.nearlyEqual(previewRotation, uploadRotation)) {
                        diffs.add(DiffCollector.floatDiffField(Constants2.ROTATION_MODE, "rotation", previewRotation, uploadRotation, 1.0E-5f));
                    }
                    DiffCollector.addRatioDiff("cropAspectRatio", diffs, viewHolderMarker.cropAspectRatio, viewHolderMarker2.cropAspectRatio);
                    DiffCollector.addBooleanDiff(viewHolderMarker.disableCropping, viewHolderMarker2.disableCropping, "disableCropping", diffs);
                } else if ((previewEffect instanceof ColorAdjustEffect) && (uploadEffect instanceof ColorAdjustEffect)) {
                    ColorAdjustEffect colorAdjustEffect = (ColorAdjustEffect) previewEffect;
                    ColorAdjustEffect colorAdjustEffect2 = (ColorAdjustEffect) uploadEffect;
                    diffs = CollectionUtils4.newArrayList();
                    DiffCollector.addFloatDiff("leftPercentage", diffs, colorAdjustEffect.leftPercentage, colorAdjustEffect2.leftPercentage);
                    DiffCollector.addFloatDiff("topPercentage", diffs, colorAdjustEffect.topPercentage, colorAdjustEffect2.topPercentage);
                    DiffCollector.addRatioDiff("scale", diffs, colorAdjustEffect.scale, colorAdjustEffect2.scale);
                    float previewRotation = colorAdjustEffect.rotation;
                    float uploadRotation = colorAdjustEffect2.rotation;
                    if (!FloatCompare.nearlyEqual(previewRotation, uploadRotation)) {
                        diffs.add(DiffCollector.floatDiffField(Constants2.ROTATION_MODE, "rotation", previewRotation, uploadRotation, 1.0E-5f));
                    }
                    DiffCollector.addBooleanDiff(colorAdjustEffect.hflip, colorAdjustEffect2.hflip, "hflip", diffs);
                    DiffCollector.addBooleanDiff(colorAdjustEffect.isVisible, colorAdjustEffect2.isVisible, "isVisible", diffs);
                    DiffCollector.addRatioDiff("baseScale", diffs, colorAdjustEffect.baseScale, colorAdjustEffect2.baseScale);
                    // The fit mode enums are compared by their name() strings through the same
                    // helper used for booleans, so two modes with equal names count as equal.
                    DiffCollector.addBooleanDiff(colorAdjustEffect.fitMode.name(), colorAdjustEffect2.fitMode.name(), "fitMode", diffs);
                    RectF rectF = colorAdjustEffect.boundingBox;
                    RectF rectF2 = colorAdjustEffect2.boundingBox;
                    // Bounding-box presence is compared first, and the four edges only when both
                    // boxes exist, so a box on one side only produces a single presence diff
                    // rather than four edge diffs.
                    DiffCollector.addBooleanDiff(CollectionUtils4.isNonNull(rectF), rectF2 != null, "boundingBoxPresence", diffs);
                    if (rectF != null && rectF2 != null) {
                        DiffCollector.addFloatDiff("boundingBoxLeft", diffs, rectF.left, rectF2.left);
                        DiffCollector.addFloatDiff("boundingBoxTop", diffs, rectF.top, rectF2.top);
                        DiffCollector.addFloatDiff("boundingBoxRight", diffs, rectF.right, rectF2.right);
                        DiffCollector.addFloatDiff("boundingBoxBottom", diffs, rectF.bottom, rectF2.bottom);
                    }
                }
                // Each FieldMismatch becomes a JSON object with its field and both values.
                // Comparison, delta and tolerance are written only when a comparison mode is set,
                // and a null delta is stored as JSONObject.NULL so the key still appears. A
                // comparison value of 1 selects one label and any other value the other.
                if (diffs != null) {
                    AbstractCollection entries = ListFactory2.newListLike(diffs);
                    for (FieldMismatch mismatch : (ArrayList<FieldMismatch>) diffs) {
                        JSONObject entry = ObjectHelpers.newJsonObject();
                        entry.put("field", mismatch.field);
                        entry.put("previewValue", mismatch.previewValue);
                        entry.put("uploadValue", mismatch.uploadValue);
                        Number comparison = mismatch.comparison;
                        if (comparison != null) {
                            entry.put("comparison", comparison.intValue() != 1 ? StringConstants.getString(1000) : EncodedStrings.getString(148));
                            Object delta = mismatch.delta;
                            if (delta == null) {
                                delta = JSONObject.NULL;
                            }
                            entry.put("delta", delta);
                            entry.put("tolerance", mismatch.tolerance);
                        }
                        entries.add(entry);
                    }
                    fieldMismatches = new JSONArray(entries);
                }
            }
            // Nine fixed fields are collected before serializeFields adds extraPairs.
            // validatorPath 0 reads as "dedicated" and any other value as "model", a missing
            // effect gives a null key-frame count, and fieldMismatches is always an array, empty
            // when nothing was diffed.
            ArrayList newArrayListWithCapacity = ImageUrlFactory.newArrayListWithCapacity(10);
            ComposeUtils.addPair("branch", "transforms", newArrayListWithCapacity);
            ComposeUtils.addPair("transformType", transformType, newArrayListWithCapacity);
            ComposeUtils.addPair("mismatchKind", mismatchKind, newArrayListWithCapacity);
            ComposeUtils.addPair("validatorPath", validatorPath.intValue() != 0 ? "model" : "dedicated", newArrayListWithCapacity);
            ComposeUtils.addPair("fieldMismatches", fieldMismatches == null ? ObjectHelpers2.newJsonArray() : fieldMismatches, newArrayListWithCapacity);
            ComposeUtils.addPair("trackId", Integer.valueOf(trackId), newArrayListWithCapacity);
            ComposeUtils.addPair("effectId", effectId, newArrayListWithCapacity);
            ComposeUtils.addPair("previewKeyFrameCount", previewEffect != null ? Integer.valueOf(previewEffect.keyFrames.size()) : null, newArrayListWithCapacity);
            ComposeUtils.addPair("uploadKeyFrameCount", uploadEffect != null ? Integer.valueOf(uploadEffect.keyFrames.size()) : null, newArrayListWithCapacity);
            return serializeFields(newArrayListWithCapacity, extraPairs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Derives a coarse kind from the uuid by splitting it on '_' and keeping, from at most its
     * first two parts, the leading parts made only of letters. For example, "text_sticker_uuid_9"
     * gives "text_sticker", "sticker_uuid_1" gives "sticker_uuid", "audio_3" gives "audio", and
     * "clip2_x" keeps nothing and gives "other". A null track or uuid gives "absent".
     */
    public static final String getTrackKind(ItemList12 track) {
        if (track != null) {
            String uuid = track.uuid;
            if (uuid != null) {
                List parts = ListUtils4.takeFirst(StringUtils2.splitOnChars(uuid, new char[]{'_'}, 0), 2);
                AbstractCollection letterParts = CollectionUtils4.newArrayList();
                // Keeps the leading parts that consist of letters only
                parts:
                for (Object part : parts) {
                    String text = (String) part;
                    int length = text.length();
                    // An empty part, such as the first part of "_abc", stops the scan, so nothing
                    // after it is kept and the result becomes "other".
                    if (length <= 0) {
                        break;
                    }
                    int i = 0;
                    // When every character of a part is a letter, the part is kept and the
                    // labelled continue moves to the next part. The first non-letter ends the
                    // whole scan through the break below, so a later all-letter part is never
                    // reached.
                    while (Character.isLetter(text.charAt(i))) {
                        if (++i >= length) {
                            letterParts.add(part);
                            continue parts;
                        }
                    }
                    break;
                }
                String joinToString = JoinHelpers.joinToString("_", letterParts);
                if (joinToString.length() == 0) {
                    return "other";
                }
                return joinToString;
            }
        }
        return "absent";
    }

    /**
     * Summarizes a track as "segments=" followed by the counted enum names of its segment payload
     * kinds, then ";effects=" followed by the counted effect keys. summarizeSignatures sorts both
     * summaries by key, so two tracks with the same segments and effects in a different order get
     * the same signature.
     */
    public static final String getTrackSignature(ItemList12 track) {
        AbstractCollection copyToArrayList = ObjectHelpers2.copyToArrayList(track);
        ArrayList newListLike = ListFactory2.newListLike(copyToArrayList);
        Iterator it = copyToArrayList.iterator();
        while (it.hasNext()) {
            MediaHelpers.addEnumName(ObjectHelpers2.nextTrackEntry(it).payload.kind, newListLike);
        }
        String segmentSummary = summarizeSignatures(newListLike);
        Collection effects = SessionProvider5.valuesOf(track.effectEntries);
        ArrayList effectKeys = ListFactory2.newListLike(effects);
        Iterator it2 = effects.iterator();
        while (it2.hasNext()) {
            effectKeys.add(CollectionUtils4.effectKey(MediaHelpers.nextMediaEffect(it2)));
        }
        return StringUtils.concatFour("segments=", segmentSummary, ";effects=", summarizeSignatures(effectKeys));
    }

    /**
     * Names the input type of a stream item by precedence: drawable, no input, multi-photo, GIF
     * and photo are checked in that order before the RTC streaming kind, and anything left is
     * "video". An item that is both drawable and a photo therefore reports "drawable", and null
     * reports "missing".
     */
    public static final String getInputKind(StreamItem streamItem) {
        if (streamItem == null) {
            return "missing";
        }
        if (streamItem.isDrawable()) {
            return "drawable";
        }
        if (streamItem.isNoInput()) {
            return "noInput";
        }
        if (streamItem.isMultiPhoto()) {
            return "multiPhoto";
        }
        if (streamItem.isGif()) {
            return "gif";
        }
        if (streamItem.isPhoto()) {
            return "photo";
        }
        if (streamItem.payload.kind == MediaSourceKind.RTC_STREAMING_VIDEO) {
            return "rtcStreamingVideo";
        }
        return "video";
    }

    /**
     * Adds extraPairs into the caller's fields list, so that list is modified, and serializes
     * everything as one JSON object. When a key occurs twice, JSONObject.put keeps the value put
     * last.
     */
    public static String serializeFields(ArrayList fields, List extraPairs) {
        SpreadHelper.spreadInto(extraPairs.toArray(new Pair2[0]), fields);
        return buildJsonObject((Pair2[]) fields.toArray(new Pair2[fields.size()]));
    }

    /**
     * Counts how often each signature occurs, copies the counts into a TreeMap so entries come out
     * sorted by key, and joins them with "," using the FieldFormatter(6) formatter. Input order
     * therefore does not affect the text: ["b","a","b"] and ["a","b","b"] give the same result. An
     * empty list gives "none".
     */
    public static final String summarizeSignatures(List signatures) {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        for (Object signature : signatures) {
            BooleanUtils.putCount(UiHelpers2.getOrDefaultZero(signature, newLinkedHashMap), signature, newLinkedHashMap);
        }
        Iterator it = CollectionUtils4.entryIterator(newLinkedHashMap);
        while (it.hasNext()) {
            UiHelpers2.unwrapMapEntryValue(it);
        }
        java.util.Map immutableCopy = ListChecks.immutableCopy(newLinkedHashMap);
        Preconditions.requireNonNull(immutableCopy);
        java.util.Set entrySet = new TreeMap<>(immutableCopy).entrySet();
        Preconditions.requireNonNullSet(entrySet);
        String joinWith = SessionProvider5.joinWith(",", entrySet, new FieldFormatter(6));
        return joinWith.length() == 0 ? "none" : joinWith;
    }

    /**
     * Serializes the pairs into one JSON object string. A null value is stored as JSONObject.NULL
     * because JSONObject.put with null removes the key, and the details are meant to keep every
     * field name. Keys are cast to String, and a later pair with the same key overwrites an
     * earlier one.
     */
    public static final String buildJsonObject(Pair2... pairs) {
        try {
            JSONObject newJsonObject = ObjectHelpers.newJsonObject();
            for (Pair2 pair : pairs) {
                String key = (String) pair.key;
                Object value = pair.value;
                if (value == null) {
                    value = JSONObject.NULL;
                }
                newJsonObject.put(key, value);
            }
            return CollectionUtils4.toJsonString(newJsonObject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Describes how the preview and upload tracks were paired, both tracks, and the tracks present
     * on only one side.
     */
    public static final ArrayList buildMismatchContext(ItemList12 keyedTrack, ItemList12 uploadTrack, ItemList12 previewTrack, HashMap previewTracks, HashMap uploadTracks) {
        // pairedBy is "elementKey" when the keyed lookup found the track, "index" when only the
        // index fallback did, and "none" when neither did. The two counts give the total number of
        // tracks on each side.
        List pairing = Arrays.asList(StringResolver2.pairArray("pairedBy", keyedTrack != null ? "elementKey" : uploadTrack != null ? "index" : "none", CollectionUtils4.pairOf("previewTrackCount", previewTracks.size()), CollectionUtils4.pairOf("uploadTrackCount", uploadTracks.size())));
        ArrayList context = ListUtils4.plus(buildTrackSummary(previewTrack, uploadTrack), pairing);
        // The result combines the only-on-one-side fields from buildTrackDiffFields with the
        // per-track summary and the pairing pairs, so one list carries both the paired tracks and
        // the unpaired ones.
        return ListUtils4.plus(buildTrackDiffFields(SessionProvider5.valuesOf(previewTracks), SessionProvider5.valuesOf(uploadTracks)), context);
    }

    /**
     * Collects the effects of [track] accepted by [effectFilter], each mapped by [effectMapper].
     */
    public static final ArrayList collectMatchingEffects(ItemList12 track, Function1 effectFilter, Function1 effectMapper) {
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator it = MediaHelpers.iterateValues(track.effectEntries);
        while (it.hasNext()) {
            MediaEffect mediaEffect = ((EffectEntry2) ViewUtils.nextItem(it)).effect;
            // Effects are visited in the value order of the track's effect entries, and that order
            // sets the positions validateTracks compares. Only effects accepted by the filter are
            // mapped and added.
            if (HashUtils3.matchesFilter(mediaEffect, effectFilter)) {
                newArrayList.add(effectMapper.invoke(mediaEffect));
            }
        }
        return newArrayList;
    }

    /**
     * Collects JSON keys down to depth levels: depth 1 returns only top-level keys, and depth 2
     * adds the keys of direct child objects. Keys found at different levels merge into one
     * insertion-ordered set, and values inside arrays are not searched. For {"a":{"b":1}}, depth 1
     * gives [a] and depth 2 gives [a, b].
     */
    public static final LinkedHashSet collectJsonKeys(MediaAccuracyValidator validator, JSONObject jsonObject, int depth) {
        LinkedHashSet newLinkedHashSet = ObjectHelpers.newLinkedHashSet();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String nextKey = CollectionUtils4.nextKey(keys);
            Preconditions.requireNonNullKey(nextKey);
            newLinkedHashSet.add(nextKey);
            if (depth > 1) {
                Object opt = jsonObject.opt(nextKey);
                if (opt instanceof JSONObject) {
                    JSONObject child = (JSONObject) opt;
                    if (child != null) {
                        newLinkedHashSet.addAll(collectJsonKeys(validator, child, depth - 1));
                    }
                }
            }
        }
        return newLinkedHashSet;
    }

    /**
     * Lists a (track, source) pair for every video-track segment whose payload source holds any
     * payload by hasPayload. Tracks come in map order, and a composition without video tracks
     * yields an empty list.
     */
    public static final List collectVideoPayloads(MediaComposition mediaComposition) {
        java.util.Map tracks = mediaComposition.getTracks(TrackType2.VIDEO);
        Collection values = (tracks == null ? EmptyMap.EMPTY : tracks).values();
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ItemList12 track = ObjectHelpers2.nextTrackItem(it);
            AbstractCollection copyToArrayList = ObjectHelpers2.copyToArrayList(track);
            ArrayList trackPayloads = CollectionUtils4.newArrayList();
            Iterator it2 = copyToArrayList.iterator();
            while (it2.hasNext()) {
                DrawableSource drawableSource = ObjectHelpers2.nextTrackEntry(it2).payload.source;
                if (drawableSource != null && hasPayload(drawableSource)) {
                    ComposeUtils.addPair(track, drawableSource, trackPayloads);
                }
            }
            JoinHelpers.addAllFrom(trackPayloads, newArrayList);
        }
        return newArrayList;
    }

    /**
     * Six pairs, kind, signature and start for each side. A null track reports kind "absent" and
     * null signature and start, so a missing upload track still gives a complete record.
     */
    public static final List buildTrackSummary(ItemList12 previewTrack, ItemList12 uploadTrack) {
        return Arrays.asList(new Pair2[]{CollectionUtils4.pairOf("previewTrackKind", getTrackKind(previewTrack)), CollectionUtils4.pairOf("uploadTrackKind", getTrackKind(uploadTrack)), CollectionUtils4.pairOf("previewTrackSignature", previewTrack != null ? getTrackSignature(previewTrack) : null), CollectionUtils4.pairOf("uploadTrackSignature", uploadTrack != null ? getTrackSignature(uploadTrack) : null), CollectionUtils4.pairOf("previewTrackStartMs", previewTrack != null ? Long.valueOf(CoreUtils.millisToSeconds(previewTrack.startMs)) : null), CollectionUtils4.pairOf("uploadTrackStartMs", uploadTrack != null ? Long.valueOf(CoreUtils.millisToSeconds(uploadTrack.startMs)) : null)});
    }

    /**
     * Converts a segment's effect entries into timed effects and keeps only those worth comparing.
     * A null entry fails requireNonNull, so one bad entry stops the whole call.
     */
    public static final List buildTimedEffects(MediaSegment mediaSegment) {
        List entries = mediaSegment.effectEntries;
        ArrayList newListLike = ListFactory2.newListLike(entries);
        for (EffectEntry2 effectEntry2 : (List<EffectEntry2>) entries) {
            Preconditions.requireNonNull(effectEntry2);
            EffectTimeRange effectTimeRange = new EffectTimeRange();
            effectTimeRange.effect = effectEntry2.effect;
            EffectChainBuilder effectChainBuilder = effectEntry2.timeRange;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long start = effectChainBuilder.getStart(timeUnit);
            // Negative starts are clamped to 0, so a start of -20 ms is stored as 0.
            if (start < 0) {
                start = 0;
            }
            effectTimeRange.startMs = start;
            long end = effectChainBuilder.getEnd(timeUnit);
            // An end of -1 marks an open range and is stored as null. computeTimingDelta then
            // skips the end comparison for it.
            effectTimeRange.endMs = end != -1 ? Long.valueOf(end) : null;
            newListLike.add(effectTimeRange);
        }
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        for (Object timedEffect : newListLike) {
            MediaEffect mediaEffect = ((EffectTimeRange) timedEffect).effect;
            // Volume TagEntry effects and types rejected by isComparableEffect are dropped before
            // the JSON round trip is attempted.
            if (!(mediaEffect instanceof TagEntry) && isComparableEffect(mediaEffect)) {
                // Keeps only effects that can be decoded again from their JSON form
                boolean decodable;
                // An effect is kept only if its toJson output decodes back into an effect. A null
                // JSON object, a null decode or any thrown Exception drops it instead of failing
                // the call.
                try {
                    JSONObject json = mediaEffect.toJson();
                    decodable = json != null && MediaEffectDecoder.INSTANCE.decode(json) != null;
                } catch (Exception e) {
                    decodable = false;
                }
                if (decodable) {
                    newArrayList.add(timedEffect);
                }
            }
        }
        return newArrayList;
    }

    /**
     * Reports which tracks exist on only one side by element key, summarizing their kinds, and how
     * many preview-only tracks start at or after the upload video end. Example: preview keys
     * {text, sticker} against upload {text} leave the "sticker_uuid_1" track preview-only, and its
     * kind summary is built from "sticker_uuid".
     */
    public static final List buildTrackDiffFields(Collection previewTracks, Collection uploadTracks) {
        AbstractCollection previewKeys = ListFactory2.newListLike(previewTracks);
        Iterator it = previewTracks.iterator();
        while (it.hasNext()) {
            String uuid = ObjectHelpers2.nextTrackItem(it).uuid;
            previewKeys.add(StringUtils2.substringBefore(uuid, "_uuid_", uuid));
        }
        java.util.Set previewKeySet = ListUtils4.toSet(previewKeys);
        AbstractCollection uploadKeys = ListFactory2.newListLike(uploadTracks);
        Iterator it2 = uploadTracks.iterator();
        while (it2.hasNext()) {
            String uuid = ObjectHelpers2.nextTrackItem(it2).uuid;
            uploadKeys.add(StringUtils2.substringBefore(uuid, "_uuid_", uuid));
        }
        java.util.Set uploadKeySet = ListUtils4.toSet(uploadKeys);
        ArrayList previewOnly = CollectionUtils4.newArrayList();
        for (Object track : previewTracks) {
            String uuid = ((ItemList12) track).uuid;
            // A preview track counts as preview-only when its key is absent from the upload key
            // set. The upload-only pass below mirrors this against the preview key set.
            SetFilters.addIfAbsentFromSet(StringUtils2.substringBefore(uuid, "_uuid_", uuid), track, previewOnly, uploadKeySet);
        }
        Long uploadVideoEndMs = computeVideoEndMs(uploadTracks);
        ArrayList previewOnlyKinds = ListFactory2.newListLike(previewOnly);
        Iterator it3 = previewOnly.iterator();
        while (it3.hasNext()) {
            addTrackKind(previewOnlyKinds, it3);
        }
        Pair2 previewOnlyPair = CollectionUtils4.pairOf("previewOnlyTrackKinds", summarizeSignatures(previewOnlyKinds));
        int count = 0;
        ArrayList uploadOnly = CollectionUtils4.newArrayList();
        for (Object track : uploadTracks) {
            String uuid = ((ItemList12) track).uuid;
            SetFilters.addIfAbsentFromSet(StringUtils2.substringBefore(uuid, "_uuid_", uuid), track, uploadOnly, previewKeySet);
        }
        ArrayList uploadOnlyKinds = ListFactory2.newListLike(uploadOnly);
        Iterator it4 = uploadOnly.iterator();
        while (it4.hasNext()) {
            addTrackKind(uploadOnlyKinds, it4);
        }
        Pair2 uploadOnlyPair = CollectionUtils4.pairOf("uploadOnlyTrackKinds", summarizeSignatures(uploadOnlyKinds));
        Integer previewOnlyFromUploadEnd;
        // Without an upload video end there is nothing to compare against, so the count is
        // reported as null rather than 0.
        if (uploadVideoEndMs != null) {
            long uploadEnd = uploadVideoEndMs.longValue();
            if (!(previewOnly instanceof Collection) || !previewOnly.isEmpty()) {
                Iterator it5 = previewOnly.iterator();
                while (it5.hasNext()) {
                    // A preview-only track whose start, passed through CoreUtils.millisToSeconds,
                    // is at or beyond the upload end is counted. A count that wraps below zero
                    // raises the overflow error instead of returning a negative total.
                    if (CoreUtils.millisToSeconds(ObjectHelpers2.nextTrackItem(it5).startMs) >= uploadEnd && ++count < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw ErrorHelpers.createAndThrow();
                    }
                }
            }
            previewOnlyFromUploadEnd = count;
        } else {
            previewOnlyFromUploadEnd = null;
        }
        // Five pairs: both only-on-one-side kind summaries, the count above, and both video ends,
        // with the preview end computed here from the preview tracks.
        return Arrays.asList(new Pair2[]{previewOnlyPair, uploadOnlyPair, CollectionUtils4.pairOf("previewOnlyTracksFromUploadVideoEnd", previewOnlyFromUploadEnd), CollectionUtils4.pairOf("previewVideoEndMs", computeVideoEndMs(previewTracks)), CollectionUtils4.pairOf("uploadVideoEndMs", uploadVideoEndMs)});
    }

    /**
     * Keeps the input order, with one effect key for each timed effect.
     */
    public static final List extractEffectTypes(List list) {
        AbstractCollection newListLike = ListFactory2.newListLike(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            newListLike.add(CollectionUtils4.effectKey(((EffectTimeRange) it.next()).effect));
        }
        return ListUtils4.toList(newListLike);
    }

    /**
     * One display string for each timed effect, in input order, built from its toDisplayString.
     */
    public static final List extractEffectIds(List list) {
        AbstractCollection newListLike = ListFactory2.newListLike(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            newListLike.add(((EffectTimeRange) it.next()).toDisplayString());
        }
        return ListUtils4.toList(newListLike);
    }

    /**
     * Seven pairs comparing two signature lists. direction is "preview_more" only when the preview
     * list is strictly longer, so equal sizes report "upload_more". Each only-on-one-side list is
     * shown up to its first 8 entries, and its omitted count is the size minus 8, clamped at 0.
     */
    public static final List buildSignatureDiff(List previewSignatures, List uploadSignatures) {
        List previewOnly = findMissingSignatures(previewSignatures, uploadSignatures);
        List uploadOnly = findMissingSignatures(uploadSignatures, previewSignatures);
        Pair2 pairOf = CollectionUtils4.pairOf("previewCount", ViewUtils.sizeOf(previewSignatures));
        Pair2 pairOf2 = CollectionUtils4.pairOf("uploadCount", ViewUtils.sizeOf(uploadSignatures));
        Pair2 pairOf3 = CollectionUtils4.pairOf("direction", previewSignatures.size() > uploadSignatures.size() ? "preview_more" : "upload_more");
        Pair2 pairOf4 = CollectionUtils4.pairOf("previewOnlySignatures", new JSONArray(ListUtils4.takeFirst(previewOnly, 8)));
        int previewOmitted = ComposeModifierHelpers.listSizeMinus(previewOnly, 8);
        Pair2 pairOf5 = CollectionUtils4.pairOf("previewOnlySignaturesOmittedCount", Integer.valueOf(previewOmitted < 0 ? 0 : previewOmitted));
        Pair2 pairOf6 = CollectionUtils4.pairOf("uploadOnlySignatures", new JSONArray(ListUtils4.takeFirst(uploadOnly, 8)));
        int uploadOmitted = ComposeModifierHelpers.listSizeMinus(uploadOnly, 8);
        return Arrays.asList(new Pair2[]{pairOf, pairOf2, pairOf3, pairOf4, pairOf5, pairOf6, CollectionUtils4.pairOf("uploadOnlySignaturesOmittedCount", Integer.valueOf(uploadOmitted < 0 ? 0 : uploadOmitted))});
    }

    /**
     * Returns JSON objects for the signatures that occur more often in [signatures] than in
     * [otherSignatures], each with its excess count. Limited to 7 entries.
     */
    public static final List findMissingSignatures(List signatures, List otherSignatures) {
        try {
            // The other side is counted first, so the loop below can subtract those counts from
            // this side's counts of each signature.
            LinkedHashMap otherCounts = CollectionUtils4.newLinkedHashMap();
            for (Object signature : otherSignatures) {
                BooleanUtils.putCount(UiHelpers2.getOrDefaultZero(signature, otherCounts), signature, otherCounts);
            }
            Iterator it = CollectionUtils4.entryIterator(otherCounts);
            while (it.hasNext()) {
                UiHelpers2.unwrapMapEntryValue(it);
            }
            java.util.Map otherCountMap = ListChecks.immutableCopy(otherCounts);
            LinkedHashMap counts = CollectionUtils4.newLinkedHashMap();
            for (Object signature : signatures) {
                BooleanUtils.putCount(UiHelpers2.getOrDefaultZero(signature, counts), signature, counts);
            }
            Iterator it2 = CollectionUtils4.entryIterator(counts);
            while (it2.hasNext()) {
                UiHelpers2.unwrapMapEntryValue(it2);
            }
            java.util.Map countMap = ListChecks.immutableCopy(counts);
            AbstractCollection missing = CollectionUtils4.newArrayList();
            Iterator it3 = CollectionUtils4.entryIteratorOf(countMap);
            while (it3.hasNext()) {
                java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(it3);
                Object key = nextEntry.getKey();
                // Only signatures that occur more often here than on the other side are kept, with
                // the difference as count. For signatures [a, a, b] against [a], a gives 2 − 1 = 1
                // and b gives 1, so two objects result.
                int excess = StringResolver2.entryIntValue(nextEntry) - MediaHelpers2.getIntFromMap(key, otherCountMap);
                if (excess > 0) {
                    JSONObject put = ObjectHelpers.newJsonObject().put("signature", key).put("count", excess);
                    if (put != null) {
                        missing.add(put);
                    }
                }
            }
            return ListUtils4.takeFirstNItems(missing, 7);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For AUDIO with an exclusion set, drops the tracks whose keys are excluded, keeps at most the
     * first 8 that remain, and renumbers them from 0 in order. Keys {0, 1, 2, 3} with {1} excluded
     * become 0, 1, 2 holding the former 0, 2 and 3, which changes what index pairing in
     * validateTracks matches. An empty result is null, and any other track type, or a null set or
     * map, returns the map unchanged.
     */
    public static final java.util.Map getFilteredTracks(TrackType2 trackType, MediaComposition mediaComposition, java.util.Set excludedKeys) {
        AbstractMap tracks = mediaComposition.getTracks(trackType);
        if (trackType == TrackType2.AUDIO && excludedKeys != null && tracks != null) {
            java.util.Set entrySet = tracks.entrySet();
            Preconditions.requireNonNullSet(entrySet);
            ArrayList remaining = CollectionUtils4.newArrayList();
            for (Object entry : entrySet) {
                SetFilters.addIfAbsentFromSet(((java.util.Map.Entry) entry).getKey(), entry, remaining, excludedKeys);
            }
            IndexedIterable withIndices = ListUtils4.withIndices(ListUtils4.takeFirstNItems(remaining, 8));
            AbstractMap reindexed = ObjectHelpers.newLinkedHashMap(MapFactory2.sizeHint(withIndices));
            for (IndexedProduct indexedProduct : (Iterable<IndexedProduct>) withIndices) {
                int index = indexedProduct.index;
                Object value = indexedProduct.value;
                Preconditions.requireNonNullSet(value);
                java.util.Map.Entry entry = (java.util.Map.Entry) value;
                reindexed.put(index, entry.getValue());
            }
            if (reindexed.isEmpty()) {
                return null;
            }
            return reindexed;
        }
        return tracks;
    }

    /**
     * Maps each element key (the part of the track uuid before "_uuid_") to the index of the first
     * track with that key.
     */
    public static final java.util.Map dedupeByUuid(java.util.Map tracks) {
        // A null map is treated as empty, so the result is then an empty map.
        java.util.Set entries = (tracks == null ? EmptyMap.EMPTY : tracks).entrySet();
        LinkedHashMap groups = CollectionUtils4.newLinkedHashMap();
        for (Object entry : entries) {
            String uuid = ObjectHelpers2.entryTrackItem((java.util.Map.Entry) entry).uuid;
            ((List) UiHelpers.getOrCreateList(StringUtils2.substringBefore(uuid, "_uuid_", uuid), groups)).add(entry);
        }
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator it = CollectionUtils4.entryIterator(groups);
        while (it.hasNext()) {
            java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(it);
            Object key = nextEntry.getKey();
            // Maps each element key to the map key of the first track in its group. For {0:
            // "a_uuid_1", 1: "a_uuid_2", 2: "b"} this gives {a: 0, b: 2}.
            java.util.Map.Entry first = (java.util.Map.Entry) ListUtils4.firstOrNull((List) nextEntry.getValue());
            if (first != null) {
                ComposeUtils.addPair(key, first.getKey(), newArrayList);
            }
        }
        return MapFactory.fromPairs(newArrayList);
    }

    /**
     * Looks up the video segment list stored under the track's uuid in state.tracksByType and
     * reads the entry at segmentIndex. A null at any step ends the call quietly, and the method
     * returns nothing.
     */
    public static final void lookupTrackSegment(CompositionState state, ItemList12 track, int segmentIndex) {
        if (track != null) {
            String uuid = track.uuid;
            if (uuid != null) {
                HashMap tracksByType = state.tracksByType;
                if (tracksByType != null) {
                    AbstractMap videoTracks = ObjectHelpers2.getByTrackType(TrackType2.VIDEO, tracksByType);
                    if (videoTracks != null) {
                        List segments = ObjectHelpers2.getList(uuid, videoTracks);
                        if (segments != null) {
                            ListUtils4.getAtIndex(segments, segmentIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares two effect lists of one track and adds errors to the collector instead of returning
     * them: one count error when the sizes differ, otherwise at most one error per index.
     * mismatchPrefix is placed before the mismatch type names, and ignoredEffectClasses lists
     * effect classes whose values are not compared.
     */
    public static final void validateEffects(TrackType2 trackType, ErrorCollector collector, MediaAccuracyValidator validator, String mismatchPrefix, List previewEntries, List uploadEntries, java.util.Set ignoredEffectClasses, int trackIndex, boolean includeDetails) {
        if (previewEntries.size() != uploadEntries.size()) {
            String mismatchType = mismatchPrefix.concat("effect_count");
            int previewCount = previewEntries.size();
            int uploadCount = uploadEntries.size();
            StringBuilder builder = CollectionUtils4.startBuilder(trackType, "Effect count mismatch at ");
            MediaHelpers.appendBracketed("[", "]: preview=", builder, trackIndex);
            // The count error carries -1 as effect index, and EffectCountContext supplies its
            // extra detail pairs, built only when includeDetails is set. The message ends with ":
            // preview=" and ", upload=" followed by the two sizes.
            collector.add(createModelMismatchError(trackType, mismatchType, HashUtils3.appendIntSuffix(", upload=", builder.append(previewCount), uploadCount), new EffectCountContext(0, uploadEntries, validator, previewEntries), trackIndex, -1, includeDetails));
        } else {
            int size = previewEntries.size();
            for (int effectIndex = 0; effectIndex < size; effectIndex++) {
                MediaEffect previewEffect = ((EffectEntry2) previewEntries.get(effectIndex)).effect;
                MediaEffect uploadEffect = ((EffectEntry2) uploadEntries.get(effectIndex)).effect;
                // Effects are paired strictly by position. A null effect in either list throws
                // here, before any comparison.
                Class effectClass = previewEffect.getClass();
                MediaAccuracyValidationError error;
                // A class difference is reported as an effect type mismatch naming both type
                // names, even for classes in the ignored set, because the ignore check comes only
                // after the classes are found equal.
                if (!effectClass.equals(uploadEffect.getClass())) {
                    String mismatchType = mismatchPrefix.concat("effect_type");
                    String previewType = previewEffect.typeName();
                    String uploadType = uploadEffect.typeName();
                    StringBuilder builder = CollectionUtils4.startBuilder(trackType, "Effect type mismatch at ");
                    builder.append("[");
                    builder.append(trackIndex);
                    MediaHelpers.appendBracketed("] effect[", "]: preview=", builder, effectIndex);
                    error = createModelMismatchError(trackType, mismatchType, BuilderTexts.appendStringSuffix(", upload=", uploadType, builder.append(previewType)), new DispatchLambda(51), trackIndex, effectIndex, includeDetails);
                } else {
                    if (ignoredEffectClasses.contains(effectClass)) {
                        continue;
                    }
                    // Indexes become ids such as "effect_3", which buildEffectDiffJson reads as a
                    // value mismatch.
                    String effectId = StringUtils.concatInt("effect_", effectIndex);
                    // Equivalent effects of the same class produce no error, so only real value
                    // differences reach the code below.
                    if (previewEffect.isEquivalentTo(uploadEffect)) {
                        continue;
                    }
                    String details = null;
                    if (includeDetails) {
                        AnimatedMediaEffect previewAnimated = previewEffect instanceof AnimatedMediaEffect ? (AnimatedMediaEffect) previewEffect : null;
                        AnimatedMediaEffect uploadAnimated = uploadEffect instanceof AnimatedMediaEffect ? (AnimatedMediaEffect) uploadEffect : null;
                        Boolean nameEqual;
                        Boolean filterTypeEqual;
                        Boolean clipTimeRangeEqual;
                        Boolean disableOutsideRangeEqual;
                        Boolean keyFrameKeysEqual;
                        Boolean keyFrameValuesEqual;
                        // These flags compare animation attributes only when both effects are
                        // animated. Otherwise all six stay null and appear as JSON nulls, which
                        // separates "not applicable" from false.
                        if (previewAnimated != null && uploadAnimated != null) {
                            nameEqual = Preconditions.areEqual(((AnimatedMediaEffect) previewEffect).name, ((AnimatedMediaEffect) uploadEffect).name);
                            filterTypeEqual = CollectionUtils4.equalsBoxed(previewAnimated.filterType, uploadAnimated.filterType);
                            clipTimeRangeEqual = Preconditions.areEqual(previewAnimated.clipTimeRange, uploadAnimated.clipTimeRange);
                            disableOutsideRangeEqual = Boolean.valueOf(previewAnimated.disableOutsideKeyFrameRange).equals(uploadAnimated.disableOutsideKeyFrameRange);
                            keyFrameKeysEqual = Preconditions.areEqual(((MediaEffect) previewAnimated).keyFrames.keySet(), ((MediaEffect) uploadAnimated).keyFrames.keySet());
                            keyFrameValuesEqual = MediaEffect.keyFrameValuesEqual(previewAnimated, uploadAnimated);
                        } else {
                            nameEqual = null;
                            filterTypeEqual = null;
                            clipTimeRangeEqual = null;
                            disableOutsideRangeEqual = null;
                            keyFrameKeysEqual = null;
                            keyFrameValuesEqual = null;
                        }
                        List filterModelDiffKeys;
                        Boolean filterModelDiffers;
                        if (previewEffect instanceof FilterMediaEffect && uploadEffect instanceof FilterMediaEffect) {
                            FilterMediaEffect previewFilter = (FilterMediaEffect) previewEffect;
                            // Filter-model keys that differ are capped at the first 8.
                            // filterModelDiffers is true when that capped list is non-empty and
                            // null when no list is available.
                            filterModelDiffKeys = ListUtils4.takeFirst(FilterModelDiff.diffKeys(previewFilter.filterModel, ((FilterMediaEffect) uploadEffect).filterModel, previewFilter.getComparedKeys(), previewFilter instanceof AnimatedMediaEffect), 8);
                            if (filterModelDiffKeys != null) {
                                filterModelDiffers = ComposeModifierHelpers.isNotEmpty(filterModelDiffKeys);
                            } else {
                                filterModelDiffers = null;
                            }
                        } else {
                            filterModelDiffKeys = null;
                            filterModelDiffers = null;
                        }
                        // Key-frame summaries are included only when the key-frame values are
                        // known to differ. A null comparison is not equal to false, so
                        // non-animated pairs omit them.
                        boolean showKeyFrames = CollectionUtils4.isEqualTo(keyFrameValuesEqual, false);
                        details = buildJsonObject(
                                CollectionUtils4.pairOf("branch", "model"),
                                CollectionUtils4.pairOf("mismatchType", "effect_value"),
                                CollectionUtils4.pairOf("effectType", previewEffect.typeName()),
                                CollectionUtils4.pairOf("trackType", trackType.toString()),
                                ComposeRenderHelpers.boxWithInt("trackIndex", trackIndex),
                                CollectionUtils4.pairOf("effectId", effectId),
                                CollectionUtils4.pairOf("nameEq", nameEqual),
                                CollectionUtils4.pairOf("filterTypeEq", filterTypeEqual),
                                CollectionUtils4.pairOf("clipTimeRangeEq", clipTimeRangeEqual),
                                CollectionUtils4.pairOf("disableOutsideKfRangeEq", disableOutsideRangeEqual),
                                CollectionUtils4.pairOf("kfKeysEq", keyFrameKeysEqual),
                                CollectionUtils4.pairOf("kfValuesEq", keyFrameValuesEqual),
                                CollectionUtils4.pairOf("filterModelDiffers", filterModelDiffers),
                                CollectionUtils4.pairOf("filterModelDiffKeys", filterModelDiffKeys != null ? new JSONArray(filterModelDiffKeys) : null),
                                CollectionUtils4.pairOf("previewKf", showKeyFrames ? keyFrameSummary(previewAnimated) : null),
                                CollectionUtils4.pairOf("uploadKf", showKeyFrames ? keyFrameSummary(uploadAnimated) : null));
                    }
                    // The error class depends only on the preview effect's type, since both
                    // classes already match. Crop-style markers and layout-style effects become
                    // transforms errors with their own diff JSON, and the details built above are
                    // not attached to them.
                    if (previewEffect instanceof ViewHolderMarker) {
                        String previewText = previewEffect.toString();
                        String uploadText = uploadEffect.toString();
                        String diffJson = buildEffectDiffJson(previewEffect, uploadEffect, Constants2.VALIDATOR_PATH, "CropMediaEffect", effectId, EmptyList2.EMPTY, trackIndex, includeDetails);
                        error = new SpecTransformsMismatchMediaAccuracyValidationError(trackIndex, previewText, uploadText, effectId, "CropMediaEffect", diffJson);
                    } else if (previewEffect instanceof ColorAdjustEffect) {
                        String previewText = previewEffect.toString();
                        String uploadText = uploadEffect.toString();
                        String diffJson = buildEffectDiffJson(previewEffect, uploadEffect, Constants2.VALIDATOR_PATH, "LayoutMediaEffect", effectId, EmptyList2.EMPTY, trackIndex, includeDetails);
                        error = new SpecTransformsMismatchMediaAccuracyValidationError(trackIndex, previewText, uploadText, effectId, "LayoutMediaEffect", diffJson);
                    } else {
                        String specTypeName;
                        MismatchKind kind;
                        // The first matching instanceof wins, so an effect matching several of
                        // these types is labelled by the earliest one in this chain.
                        if (previewEffect instanceof BlendMediaEffect) {
                            specTypeName = "BlendMediaEffect";
                            kind = MismatchKind.BLEND;
                        } else if (previewEffect instanceof AlphaMediaEffect) {
                            specTypeName = "AlphaMediaEffect";
                            kind = MismatchKind.ALPHA;
                        } else if (previewEffect instanceof MaskMediaEffect) {
                            specTypeName = "MaskMediaEffect";
                            kind = MismatchKind.MASK;
                        } else if (previewEffect instanceof ClipPathMaskMediaEffect) {
                            specTypeName = "ClipPathMaskMediaEffect";
                            kind = MismatchKind.MASK;
                        } else if (previewEffect instanceof NestedMediaEffect) {
                            specTypeName = "NestedMediaEffect";
                            kind = MismatchKind.NESTED;
                        } else if (previewEffect instanceof TransitionMediaEffect) {
                            specTypeName = "TransitionMediaEffect";
                            kind = MismatchKind.TRANSITION;
                        } else if (previewEffect instanceof AnimatedMediaEffect) {
                            specTypeName = "AnimatedMediaEffect";
                            kind = MismatchKind.ANIMATED;
                        } else if (previewEffect instanceof SAMMediaEffect) {
                            specTypeName = "SAMMediaEffect";
                            kind = MismatchKind.SAM;
                        } else if (previewEffect instanceof RemoteAssetMediaEffect) {
                            specTypeName = "RemoteAssetMediaEffect";
                            kind = MismatchKind.REMOTE_ASSET;
                        } else if (previewEffect instanceof FadeEffect) {
                            specTypeName = "FadeEffect";
                            kind = MismatchKind.FADE;
                        } else if (previewEffect instanceof PitchEffect) {
                            specTypeName = "PitchEffect";
                            kind = MismatchKind.PITCH;
                        } else {
                            specTypeName = null;
                            kind = null;
                        }
                        if (specTypeName == null) {
                            // Types not listed above produce a MODEL-kind error with the details
                            // built earlier. TagEntry is named "VolumeEffect" and others use their
                            // typeName, e.g. "VolumeEffect mismatch at track[0] effect[effect_1]".
                            String message = CollectionUtils4.appendSuffix("]",
                                    StringResolver2.newStringBuilderOf(previewEffect instanceof TagEntry ? "VolumeEffect" : previewEffect.typeName())
                                    .append(" mismatch at track[").append(trackIndex).append("] effect[").append(effectId));
                            ModelMismatchMediaAccuracyValidationError modelError = new ModelMismatchMediaAccuracyValidationError(message);
                            modelError.details = details;
                            modelError.kind = MismatchKind.MODEL;
                            error = modelError;
                        } else {
                            String previewText = previewEffect.toString();
                            String uploadText = uploadEffect.toString();
                            Preconditions.requireNonNullValue(previewText);
                            Preconditions.requireNonNullString(uploadText);
                            // Example message: "Upload spec BlendMediaEffect <upload text> does
                            // not match preview spec BlendMediaEffect <preview text> for track 0",
                            // followed by " and effect effect_1".
                            String message = BuilderTexts.appendStringSuffix(" and effect ", effectId,
                                    CollectionUtils4.concatBuilder("Upload spec ", specTypeName).append(" ").append(uploadText)
                                    .append(" does not match preview spec ").append(specTypeName).append(" ").append(previewText)
                                    .append(" for track ").append(trackIndex));
                            SpecEffectMismatchMediaAccuracyValidationError specError = new SpecEffectMismatchMediaAccuracyValidationError(message);
                            specError.kind = kind;
                            specError.details = details;
                            error = specError;
                        }
                    }
                }
                // Reached for each index that was neither skipped as ignored nor found equivalent,
                // so the collector grows by one error per differing position.
                collector.add(error);
            }
        }
    }

    /**
     * Advances the caller's iterator by exactly one element. Callers therefore guard each call
     * with hasNext.
     */
    public static void addTrackKind(AbstractCollection kinds, Iterator iterator) {
        kinds.add(getTrackKind((ItemList12) iterator.next()));
    }

    /**
     * True when any of size, drawable or sticker is set or the hasPayload flag is true. A null
     * source has no payload.
     */
    public static final boolean hasPayload(DrawableSource drawableSource) {
        return (drawableSource == null || (drawableSource.size == null && drawableSource.drawable == null && drawableSource.sticker == null && !drawableSource.hasPayload)) ? false : true;
    }

    /**
     * When both stickers provide display names, those names are compared instead of the raw
     * objects. With stickerJsonFields, equal names match at once, and otherwise both names are
     * parsed as JSON and match when the DispatchLambda2 filter yields no element over
     * StickerJsonFields.allowedKeys; a name that fails to parse gives false. Without
     * stickerJsonFields, the names are compared with areEqual.
     */
    public static final boolean payloadsEquivalent(DrawableSource previewSource, DrawableSource uploadSource, StickerJsonFields stickerJsonFields) {
        Object previewData = previewSource.sticker;
        DisplayNameProvider previewProvider;
        if (previewData instanceof DisplayNameProvider) {
            previewProvider = (DisplayNameProvider) previewData;
        } else {
            previewProvider = null;
        }
        Object uploadData = uploadSource.sticker;
        DisplayNameProvider uploadProvider = null;
        if (uploadData instanceof DisplayNameProvider) {
            uploadProvider = (DisplayNameProvider) uploadData;
        }
        if (previewProvider != null && uploadProvider != null) {
            String displayName = previewProvider.getDisplayName();
            previewData = displayName;
            String displayName2 = uploadProvider.getDisplayName();
            uploadData = displayName2;
            if (stickerJsonFields != null) {
                if (displayName.equals(uploadData)) {
                    return true;
                }
                try {
                    JSONObject parseJsonObject = ObjectHelpers.parseJsonObject(displayName);
                    JSONObject parseJsonObject2 = ObjectHelpers.parseJsonObject(displayName2);
                    return !SequenceUtils.filterSequence(new DispatchLambda2(7, parseJsonObject, parseJsonObject2, stickerJsonFields), ListUtils4.asIterable(StickerJsonFields.allowedKeys)).iterator().hasNext();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        // When either sticker is not a DisplayNameProvider, the raw sticker objects are compared
        // with areEqual.
        return Preconditions.areEqual(previewData, uploadData);
    }

    public static final boolean isComparableEffect(MediaEffect mediaEffect) {
        // Excludes three effect classes and any effect whose typeName is "PendingMediaEffect".
        // buildTimedEffects drops these before its JSON round trip.
        return !(mediaEffect instanceof ArEffect) && !(mediaEffect instanceof PlaceholderMediaEffect) && !(mediaEffect instanceof ProcessingMediaEffect) && !"PendingMediaEffect".equals(mediaEffect.typeName());
    }

    /**
     * Fade effects are compared with a tolerance of 0.01 on both values; other effects use their
     * own comparison.
     */
    public static final boolean effectsApproximatelyEqual(MediaEffect previewEffect, MediaEffect uploadEffect) {
        if (previewEffect instanceof FadeEffect && uploadEffect instanceof FadeEffect) {
            FadeEffect previewFade = (FadeEffect) previewEffect;
            float fadeIn = previewFade.fadeIn;
            FadeEffect uploadFade = (FadeEffect) uploadEffect;
            // Both fade values must lie within 0.01 of each other: fadeIn 0.500 against 0.505
            // passes, and 0.50 against 0.52 fails. When only one side is a FadeEffect,
            // isEquivalentTo decides instead.
            return CoreUtils.absDifference(fadeIn, uploadFade.fadeIn) <= 0.01 && CoreUtils.absDifference(previewFade.fadeOut, uploadFade.fadeOut) <= 0.01;
        }
        return previewEffect.isEquivalentTo(uploadEffect);
    }

    /**
     * Because of erasure, the unchecked cast to T does nothing at run time, so any Throwable,
     * including a checked JSONException, leaves the method unchanged and unwrapped. The declared
     * RuntimeException return type lets callers write "throw rethrow(thrown)" so the compiler sees
     * the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
