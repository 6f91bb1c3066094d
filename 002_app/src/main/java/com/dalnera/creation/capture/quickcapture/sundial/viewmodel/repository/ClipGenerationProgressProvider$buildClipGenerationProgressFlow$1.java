/*
 * Combines two SegmentSequence values and a ProgressSnapshot into one flat list of progress
 * entries for generation work on clips. invoke copies the three inputs into a fresh instance and
 * runs invokeSuspend, which never suspends. Remote-asset items come from segments of both
 * sequences; restyle, noise-reduction and puppet items from the first sequence only; cutout items
 * from the second only; and every value in the snapshot's nested maps is added. Restyle, puppet
 * and cutout segments yield items only while their status is neither UNKNOWN nor COMPLETE.
 * Remote-asset and noise-reduction segments yield an item whenever their job or mix data exists.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository;

import X.ByteUtils;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CutoutInfo;
import X.IgVideoSegment;
import X.ListMerger;
import X.MixFailureCheck;
import X.Preconditions;
import X.ProgressItem;
import X.ProgressProvider;
import X.ProgressSnapshot;
import X.ProgressSource;
import X.ProgressStatus;
import X.ProvenanceEntry;
import X.ProvenanceType;
import X.PuppetInfo;
import X.RestyleInfo;
import X.ResultUnwrapper;
import X.SegmentHelpers;
import X.SegmentSequence;
import X.StatusMapper;
import X.SuspendFunction4;
import X.SuspendLambda;

import com.dalnera.common.clips.model.AudioDryWetMix;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileState;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateEmpty;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateFailed;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateLoaded;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateProcessing;
import com.dalnera.common.clips.model.AudioOutputTransformData;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public final class ClipGenerationProgressProvider$buildClipGenerationProgressFlow$1 extends SuspendLambda implements SuspendFunction4 {
    public final ProgressProvider provider;
    public final UserSession session;

    /**
     * Inputs of one run, set by invoke before invokeSuspend reads them: the first sequence, the
     * second sequence and the snapshot.
     */
    public Object clipsState;
    public Object previousClipsState;
    public Object renderState;

    public ClipGenerationProgressProvider$buildClipGenerationProgressFlow$1(UserSession userSession, ProgressProvider progressProvider, Continuation continuation) {
        // Arity 4: the three inputs plus the continuation.
        super(4, continuation);
        this.provider = progressProvider;
        this.session = userSession;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The fourth argument is the continuation; a new instance per call keeps each call's
        // inputs in its own fields.
        Continuation continuation = (Continuation) fourth;
        ProgressProvider progressProvider = this.provider;
        UserSession userSession = this.session;
        ClipGenerationProgressProvider$buildClipGenerationProgressFlow$1 block = new ClipGenerationProgressProvider$buildClipGenerationProgressFlow$1(userSession, progressProvider, continuation);
        block.clipsState = first;
        block.previousClipsState = second;
        block.renderState = third;

        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        SegmentSequence segmentSequence = (SegmentSequence) this.clipsState;
        SegmentSequence segmentSequence2 = (SegmentSequence) this.previousClipsState;
        ProgressSnapshot progressSnapshot = (ProgressSnapshot) this.renderState;
        ResultUnwrapper.throwOnFailure(resumeValue);
        ArrayList currentSegments = CollectionHelpers.newArrayList();
        Iterator it = segmentSequence.segments.iterator();
        while (it.hasNext()) {
            SegmentHelpers.appendNext(currentSegments, it);
        }
        // Remote-asset scanning covers the second sequence's segments together with those copied
        // from the first.
        ArrayList allSegments = CollectionUtils.plus(segmentSequence2.segments, currentSegments);
        ArrayList<IgVideoSegment> remoteAssetSegments = new ArrayList();
        Iterator it2 = allSegments.iterator();
        while (it2.hasNext()) {
            IgVideoSegment igVideoSegment = ByteUtils.nextSegment(it2);
            if (igVideoSegment.remoteAssetJob != null) {
                remoteAssetSegments.add(igVideoSegment);
            }
        }
        ArrayList remoteAssetItems = new ArrayList();
        for (IgVideoSegment igVideoSegment2 : remoteAssetSegments) {
            // Job state ordinal 0 maps to GENERATING and 1 to FAILED; any other ordinal throws and
            // ends this whole computation.
            int ordinal = igVideoSegment2.remoteAssetJob.state.ordinal();
            ProgressStatus remoteStatus;
            if (ordinal == 0) {
                remoteStatus = ProgressStatus.GENERATING;
            } else if (ordinal == 1) {
                remoteStatus = ProgressStatus.FAILED;
            } else {
                throw CollectionHelpers.noWhenBranchMatched();
            }
            remoteAssetItems.add(new ProgressItem(remoteStatus, ProgressSource.REMOTE_ASSET, igVideoSegment2.id));
        }

        // Restyle progress of the current clips
        ArrayList restyleSource = CollectionHelpers.newArrayList();
        Iterator restyleSourceIterator = segmentSequence.segments.iterator();
        while (restyleSourceIterator.hasNext()) {
            SegmentHelpers.appendNext(restyleSource, restyleSourceIterator);
        }

        ArrayList<IgVideoSegment> restyleSegments = new ArrayList();
        Iterator<IgVideoSegment> restyleIterator = restyleSource.iterator();
        while (restyleIterator.hasNext()) {
            IgVideoSegment clip = restyleIterator.next();
            RestyleInfo restyleInfo = clip.restyleInfo;
            if (restyleInfo != null) {
                ProgressStatus status;
                Map provenanceEntries = restyleInfo.provenanceEntries;
                ProvenanceEntry entry;
                // Status comes from the provenance entry under currentEntryKey; a missing map or
                // entry gives UNKNOWN.
                if (provenanceEntries != null && (entry = (ProvenanceEntry) provenanceEntries.get(restyleInfo.currentEntryKey)) != null) {
                    status = StatusMapper.toProgressStatus(ProvenanceType.valueOf(entry.state));
                } else {
                    status = ProgressStatus.UNKNOWN;
                }
                // Only restyles still in progress are kept: UNKNOWN and COMPLETE are dropped, and
                // any other status yields an item.
                if (status != ProgressStatus.UNKNOWN && status != ProgressStatus.COMPLETE) {
                    restyleSegments.add(clip);
                }
            }
        }

        ArrayList<ProgressItem> restyleItems = new ArrayList();
        for (IgVideoSegment segment : restyleSegments) {
            String segmentId = segment.id;
            RestyleInfo restyleInfo = segment.restyleInfo;
            // The status is looked up again for each kept segment; the UNKNOWN default only covers
            // null checks that the filter above has already passed.
            ProgressStatus status = ProgressStatus.UNKNOWN;
            if (restyleInfo != null) {
                Map provenanceEntries = restyleInfo.provenanceEntries;
                if (provenanceEntries != null) {
                    ProvenanceEntry entry = (ProvenanceEntry) provenanceEntries.get(restyleInfo.currentEntryKey);
                    if (entry != null) {
                        status = StatusMapper.toProgressStatus(ProvenanceType.valueOf(entry.state));
                    }
                }
            }
            restyleItems.add(new ProgressItem(status, ProgressSource.RESTYLE, segmentId));
        }

        // Partial lists are joined with CollectionUtils.plus stage by stage, each stage adding one
        // kind of item to the running list.
        ArrayList withRestyles = CollectionUtils.plus(restyleItems, remoteAssetItems);

        // Noise reduction progress of the current clips
        UserSession userSession = this.session;
        ArrayList audioSource = CollectionHelpers.newArrayList();
        Iterator audioSourceIterator = segmentSequence.segments.iterator();
        while (audioSourceIterator.hasNext()) {
            SegmentHelpers.appendNext(audioSource, audioSourceIterator);
        }
        ArrayList<IgVideoSegment> progressTrackingClips = new ArrayList();
        Iterator audioIterator = audioSource.iterator();
        while (audioIterator.hasNext()) {
            IgVideoSegment segment = (IgVideoSegment) audioIterator.next();
            AudioOutputTransformData transformData = segment.audioOutputTransformData;
            AudioDryWetMix dryWetMix = null;
            if (transformData != null) {
                dryWetMix = transformData.dryWetMix;
            }
            // A segment is tracked whenever it has a dry/wet mix, whatever the mix state, so
            // UNKNOWN and COMPLETE items are produced here too.
            if (dryWetMix != null) {
                progressTrackingClips.add(segment);
            }
        }
        ArrayList<ProgressItem> progressItems = new ArrayList();
        for (IgVideoSegment segment : progressTrackingClips) {
            AudioDryWetMix wetMix = segment.audioOutputTransformData.dryWetMix;
            String segmentTrackingId = segment.id;
            // The session is checked for null once per tracked segment, before isFailure may use
            // it.
            Preconditions.checkNotNullArgument(userSession, 1);
            ProgressStatus status;
            // A mix ratio of exactly 0.0 gives UNKNOWN without looking at the file state.
            if (wetMix.mixRatio == 0.0F) {
                status = ProgressStatus.UNKNOWN;
            } else {
                AudioDryWetMix$MixFileState mixFileState = wetMix.fileState;
                if (mixFileState instanceof AudioDryWetMix$MixFileStateEmpty) {
                    status = ProgressStatus.UNKNOWN;
                } else if (mixFileState instanceof AudioDryWetMix$MixFileStateProcessing) {
                    status = ProgressStatus.GENERATING;
                } else if ((mixFileState instanceof AudioDryWetMix$MixFileStateLoaded) || (mixFileState instanceof AudioDryWetMix$MixFileStateFailed && !MixFailureCheck.isFailure((AudioDryWetMix$MixFileStateFailed) mixFileState, userSession))) {
                    status = ProgressStatus.COMPLETE;
                } else if (wetMix.fileState instanceof AudioDryWetMix$MixFileStateFailed && MixFailureCheck.isFailure((AudioDryWetMix$MixFileStateFailed) wetMix.fileState, userSession)) {
                    status = ProgressStatus.FAILED;
                } else {
                    status = ProgressStatus.UNKNOWN;
                }
            }
            ProgressSource trackerType = ProgressSource.NOISE_REDUCE;
            progressItems.add(new ProgressItem(status, trackerType, segmentTrackingId));
        }
        ArrayList withNoiseReduction = CollectionUtils.plus(progressItems, withRestyles);

        // Puppet progress of the current clips
        ArrayList puppetSource = CollectionHelpers.newArrayList();
        Iterator puppetSourceIterator = segmentSequence.segments.iterator();
        while (puppetSourceIterator.hasNext()) {
            SegmentHelpers.appendNext(puppetSource, puppetSourceIterator);
        }

        ArrayList<IgVideoSegment> puppetSegments = new ArrayList();
        Iterator puppetIterator = puppetSource.iterator();
        while (puppetIterator.hasNext()) {
            IgVideoSegment segment = (IgVideoSegment) puppetIterator.next();
            PuppetInfo puppetInfo = segment.puppetInfo;
            if (puppetInfo != null) {
                // Puppet status is mapped from the state string of PuppetInfo; UNKNOWN and
                // COMPLETE puppets produce no item.
                ProgressStatus status = StatusMapper.toProgressStatus(ProvenanceType.valueOf(puppetInfo.state));
                ProgressStatus progressStatus = ProgressStatus.UNKNOWN;
                if (status != progressStatus) {
                    ProgressStatus currentStatus = ProgressStatus.COMPLETE;
                    if (status != currentStatus) {
                        puppetSegments.add(segment);
                    }
                }
            }
        }

        ArrayList<ProgressItem> puppetProgressItems = new ArrayList();
        Iterator<IgVideoSegment> puppetSegmentIterator = puppetSegments.iterator();
        while (puppetSegmentIterator.hasNext()) {
            IgVideoSegment segment = (IgVideoSegment) puppetSegmentIterator.next();
            // Kept segments always have puppetInfo, so their status is recomputed from it rather
            // than left at this default.
            ProgressStatus status = ProgressStatus.UNKNOWN;
            String segmentId = segment.id;
            ProgressSource trackerType = ProgressSource.PUPPET;
            PuppetInfo puppetInfo2 = segment.puppetInfo;
            if (puppetInfo2 != null) {
                String puppetProvenance = puppetInfo2.state;
                status = StatusMapper.toProgressStatus(ProvenanceType.valueOf(puppetProvenance));
            }
            puppetProgressItems.add(new ProgressItem(status, trackerType, segmentId));
        }

        ArrayList withPuppets = CollectionUtils.plus(puppetProgressItems, withNoiseReduction);

        // Background cutout progress of the previous clips
        ArrayList cutoutSegments = CollectionHelpers.newArrayList();
        // Cutouts come from the second sequence only; a null status is skipped like UNKNOWN and
        // COMPLETE.
        Iterator cutoutIterator = segmentSequence2.segments.iterator();
        while (cutoutIterator.hasNext()) {
            IgVideoSegment segment = (IgVideoSegment) cutoutIterator.next();
            CutoutInfo cutoutInfo = segment.cutoutInfo;
            if (cutoutInfo != null) {
                ProgressStatus status = cutoutInfo.status;
                if (status != null) {
                    ProgressStatus progressStatus = ProgressStatus.UNKNOWN;
                    if (status != progressStatus) {
                        ProgressStatus currentStatus = ProgressStatus.COMPLETE;
                        if (status != currentStatus) {
                            cutoutSegments.add(segment);
                        }
                    }
                }
            }
        }

        ArrayList<ProgressItem> bgCutoutProgressItems = new ArrayList();
        Iterator<IgVideoSegment> cutoutSegmentIterator = cutoutSegments.iterator();
        while (cutoutSegmentIterator.hasNext()) {
            IgVideoSegment segment = (IgVideoSegment) cutoutSegmentIterator.next();
            // The item carries the stored cutout status as is, with no mapping.
            ProgressStatus regularStatus = segment.cutoutInfo.status;
            String segmentId = segment.id;
            ProgressSource trackerType = ProgressSource.CUTOUT;
            bgCutoutProgressItems.add(new ProgressItem(regularStatus, trackerType, segmentId));
        }

        ArrayList withCutouts = CollectionUtils.plus(bgCutoutProgressItems, withPuppets);

        // Progress entries held by the snapshot
        Collection restylingMaps = progressSnapshot.progressByKey.values();
        ArrayList restylingProgressItems = CollectionHelpers.newArrayList();
        for (Map restylingInnerMap : (Collection<Map>) restylingMaps) {
            ListMerger.addAll(restylingInnerMap.values(), restylingProgressItems);
        }
        ArrayList allItems = CollectionUtils.plus(restylingProgressItems, withCutouts);

        // Returned directly, since no step in this block suspends.
        return allItems;
    }
}
