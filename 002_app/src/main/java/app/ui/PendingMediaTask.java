/*
 * Runs one of six jobs picked by taskType, reading its arguments from the untyped input and
 * payload fields. Case 0 muxes a pending clips item's audio files into one layered track and
 * records the outcome on the item. Case 1 groups pending media into upload snapshots under the
 * lock of an EventBus2 payload, updates that payload's maps and sets, and builds listener events
 * that it delivers after the lock is released. Cases 2 and 3 build and return a wired PublishPlan
 * or AdsP13nBuilder for a session. Case 4 and the default branch store the user's sticker
 * translation choice and log a camera event.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.odml.p13n.room.ModelList;
import com.dalnera.odml.p13n.room.ModelWithUseCaseAndVersion;
import com.dalnera.pendingmedia.model.BaselParams;
import com.dalnera.pendingmedia.model.LayeredAudioData;
import com.dalnera.pendingmedia.model.PublishState;
import com.dalnera.pendingmedia.model.RetryCounters;
import com.dalnera.pendingmedia.model.Status;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

/**
 * Each instance holds one job selector and two arguments typed as Object, and invoke casts them by
 * taskType, so an instance built with arguments of the wrong type for its taskType fails with
 * ClassCastException when invoked.
 */
public final class PendingMediaTask extends LambdaBase implements Function0 {
    /**
     * Values 0 through 4 pick their own branch in invoke; any other value runs the default branch,
     * which undoes the opt-in choice made by case 4.
     */
    public final int taskType;
    /**
     * Case 0 casts this to ConfigureContext, case 1 to a Collection of pending media, case 2 to a
     * Context, case 3 to a CoroutineScopeHolder, and case 4 and the default branch to a
     * CameraSessionController.
     */
    public final Object input;
    /**
     * Case 0 never reads this; case 1 casts it to EventBus2, cases 2 and 3 to UserSession, and
     * case 4 and the default branch to ClipsStickerTranslationsPrefs.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing is checked here, so a wrong type or a null only
     * shows up when invoke runs.
     */
    public PendingMediaTask(int taskType, Object input, Object payload) {
        super(0);
        this.taskType = taskType;
        this.input = input;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            // Builds one layered audio file for a rendered clips item: ineligible items are
            // skipped, an earlier good result is reused, and otherwise the audio files are muxed
            // into a new file beside the rendered video.
            case 0: {
                ConfigureContext ctx = (ConfigureContext) this.input;
                PendingMedia mediaItem = ctx.media;
                UserSession session = ctx.session;
                BaselParams baselParams = mediaItem.baselParams;
                List audioFiles = baselParams.audioFilePaths;
                List renderDurations = baselParams.audioSegments;
                String outputVideoPath = mediaItem.renderedFilePath;
                String skipReason = null;
                // With no audio files there is nothing to mux, so the skip step is returned before
                // any other check.
                if (audioFiles.isEmpty()) {
                    return IngestionSkipStep.INSTANCE;
                }
                // The checks run in order and the first one that fails sets the reason; for
                // example, a rendered clips item that is not a second upload, with 3 audio files
                // but 2 segments, gets size_mismatch. The reason only decides whether to skip and
                // is not returned or logged.
                if (!RenderCheck.isRendered(mediaItem)) {
                    skipReason = "renders_in_ig";
                } else if (!mediaItem.isClipsMedia()) {
                    skipReason = "not_clips";
                } else if (mediaItem.secondUpload) {
                    skipReason = "second_upload";
                } else if (mediaItem.alexandriaM1) {
                    skipReason = "alexandria_m1";
                } else if (audioFiles.size() != renderDurations.size()) {
                    skipReason = "size_mismatch";
                } else if (outputVideoPath == null) {
                    skipReason = "no_rendered_file";
                }
                if (skipReason != null) {
                    return IngestionSkipStep.INSTANCE;
                }
                // Any earlier attempt's result lives on the item's audio state and is checked
                // before new work is done.
                LayeredAudioData layeredAudioData = mediaItem.audioState.layeredAudio;
                if (layeredAudioData != null) {
                    String failureReason = layeredAudioData.failureReason;
                    // An earlier mux failure sticks: the catch block below writes this prefix, and
                    // every later run skips the item instead of muxing again.
                    if (failureReason != null && failureReason.startsWith("edits_mux_failed")) {
                        return IngestionSkipStep.INSTANCE;
                    }
                    // If the earlier result was built for an equal segment list and passes the
                    // sync check, the work is done and success is returned without muxing.
                    if (Preconditions.areEqual(layeredAudioData.renderedPaths, renderDurations) && LayeredAudioChecker.isAudioSynced(layeredAudioData)) {
                        return IngestionSuccessStep.INSTANCE;
                    }
                }
                // A session config flag gates any new mux work; when it is off the item is skipped
                // and no result is written.
                if (!CollectionUtils4.isParamEnabled(CollectionUtils4.getSessionConfig(session, false), 36333662387664507L)) {
                    return IngestionSkipStep.INSTANCE;
                }
                // A fresh, empty result replaces any earlier one on the item before muxing starts,
                // so both the success fields and a failure reason below are written to this new
                // object.
                LayeredAudioData newData = new LayeredAudioData(EmptyList2.INSTANCE, 0);
                mediaItem.audioState.layeredAudio = newData;
                if (outputVideoPath == null) {
                    throw ViewUtils.newMissingRenderException();
                }
                File outputFile = ObjectHelpers.newFileFromPath(outputVideoPath);
                // The output file is created in the same directory as the rendered video, and its
                // name is built from the edits_layered_ prefix, the item's unique id and the .mp4
                // suffix.
                File tempOutputFile = AnimatorFactory.createChildFile(outputFile.getParentFile(), "edits_layered_", mediaItem.uniqueId, ".mp4");
                try {
                    AudioMuxer muxer = AudioMuxer.INSTANCE;
                    // Each audio path becomes a File in list order, and this list is the set of
                    // sources passed to the mux call.
                    ArrayList sources = CollectionUtils.newArrayList(audioFiles);
                    Iterator pathIter = audioFiles.iterator();
                    while (pathIter.hasNext()) {
                        sources.add(ObjectHelpers.newFileFromPath(CollectionUtils4.nextString(pathIter)));
                    }
                    // The mux call returns a duration in milliseconds, which is checked with the
                    // output file and the expected number of sources. A non-null message from the
                    // check is thrown as an exception, so the catch block handles it just like a
                    // failed mux.
                    int durationMs = muxer.mux(outputFile, tempOutputFile, sources);
                    String muxError = MuxChecker.check(tempOutputFile, audioFiles.size(), durationMs);
                    if (muxError != null) {
                        throw CollectionUtils4.newIllegalState(muxError);
                    }
                    // On success the result records the output path, its length in bytes and the
                    // segment list it was built from; a later run compares that list when deciding
                    // whether to reuse the result.
                    newData.filePath = tempOutputFile.getPath();
                    newData.fileLength = tempOutputFile.length();
                    Preconditions.checkIndex(renderDurations, 0);
                    newData.renderedPaths = renderDurations;
                    newData.isReady = true;
                    tempOutputFile.getPath();
                    // Once merged, the source audio files are deleted.
                    Iterator it2 = audioFiles.iterator();
                    while (it2.hasNext()) {
                        ViewUtils.deleteQuietly(CollectionUtils4.nextString(it2));
                    }
                } catch (Throwable e) {
                    // Any Throwable ends here: the partial output and every source file are
                    // deleted, and the reason is stored with the edits_mux_failed_ prefix and
                    // logged as a warning.
                    tempOutputFile.delete();
                    Iterator it3 = audioFiles.iterator();
                    while (it3.hasNext()) {
                        ViewUtils.deleteQuietly(CollectionUtils4.nextString(it3));
                    }
                    String failureStr = StringUtils2.concat("edits_mux_failed_", CollectionUtils4.describeThrowable(e));
                    newData.failureReason = failureStr;
                    Logger9.logWarning("EditsLayeredAudioStep", e, StringUtils2.concat("skip=", failureStr));
                }
                // Both the success path and the failure path mark the audio ready and return the
                // success step, so a failed mux does not stop ingestion; after a failure the
                // result has no file path and isReady is never set to true.
                mediaItem.markAudioReady();
                return IngestionSuccessStep.INSTANCE;
            }
            // Turns the current pending media into upload snapshots and compares them with per-key
            // state kept on the EventBus2 payload to build listener events. All payload state is
            // read and changed under its lock, and the listeners are called after the lock is
            // released.
            case 1: {
                Collection pendingMediaList = (Collection) this.input;
                // Holds the keys of every media in the input; an upload id equal to one of these
                // keys points at a media in this same batch, not at a separate upload.
                HashSet importingKeys = ObjectHelpers.newHashSet();
                Iterator it4 = pendingMediaList.iterator();
                while (it4.hasNext()) {
                    importingKeys.add(PendingMediaIterators.nextMedia(it4).mediaKey);
                }
                EventBus2 selfForCaption = (EventBus2) this.payload;
                // Only the first unfinished media waiting on an unknown upload decides, and only if the config allows it
                boolean captionReady = false;
                Iterator it5 = pendingMediaList.iterator();
                while (it5.hasNext()) {
                    PendingMedia m2 = PendingMediaIterators.nextMedia(it5);
                    if (!m2.isFinished()) {
                        String uploadId = m2.uploadInfo.uploadId;
                        if (uploadId != null && uploadId.length() != 0 && !importingKeys.contains(uploadId)) {
                            // captionReady takes the payload config's enabled value from the first
                            // match only; with no match it stays false, which later turns off the
                            // finalized-media fallback when deciding whether a group is active.
                            captionReady = HashUtils3.isEnabled(selfForCaption.config.enabled);
                            break;
                        }
                    }
                }
                Object lock = selfForCaption.lock;
                ArrayList events;
                synchronized (lock) {
                    // When tracking is off nothing is built, none of the payload maps change, and
                    // events stays null, so no listener is called.
                    if (selfForCaption.trackingEnabled) {
                        events = CollectionUtils4.newArrayList();
                        // activeKeys collects the key of every snapshot in this pass; all per-key
                        // state on the payload is trimmed to these keys at the end.
                        HashSet activeKeys = ObjectHelpers.newHashSet();
                        ArrayList snapshots = CollectionUtils4.newArrayList();
                        HashMap groupedMedia = ModelHelpers.newHashMap();
                        Iterator it6 = pendingMediaList.iterator();
                        while (it6.hasNext()) {
                            PendingMedia m3 = PendingMediaIterators.nextMedia(it6);
                            // Finished media each give one snapshot keyed by their own media key
                            // and are added to pendingKeys; a finished item without caption text
                            // is added to pendingKeys but gives no snapshot.
                            if (m3.isFinished()) {
                                selfForCaption.pendingKeys.add(m3.mediaKey);
                                String captionText = m3.captionInfo.captionText;
                                if (captionText != null && captionText.length() != 0) {
                                    String mediaKey = m3.mediaKey;
                                    // A finished item is active if it is uploadable and either
                                    // ready to publish or finalized. It is stale only when its
                                    // upload time is positive and before staleCutoff, so an upload
                                    // time of zero is never stale.
                                    boolean isActive = EventBus2.isUploadable(m3) && (m3.isReadyToPublish() || m3.publishState.isFinalized());
                                    boolean isHidden = m3.isHidden();
                                    long ts = m3.publishState.uploadTimeMs;
                                    boolean isOld = ts > 0L && ts < selfForCaption.staleCutoff;
                                    List mediaList = m3.itemList;
                                    List mediaList2 = Collections.singletonList(m3);
                                    Preconditions.checkNotNull(mediaKey);
                                    Preconditions.checkNotNullList(mediaList);
                                    UploadSnapshot uploadSnapshot = new UploadSnapshot();
                                    uploadSnapshot.mediaKey = mediaKey;
                                    // The caption text is kept in the snapshot's uploadId field
                                    // and is later the key for uploadIdByKey and expiryTimes.
                                    uploadSnapshot.uploadId = captionText;
                                    uploadSnapshot.active = isActive;
                                    uploadSnapshot.hidden = isHidden;
                                    uploadSnapshot.stale = isOld;
                                    // For a single finished item, allMedias is the item's own
                                    // itemList, while snapshotMedias holds only the item itself.
                                    uploadSnapshot.allMedias = mediaList;
                                    uploadSnapshot.snapshotMedias = mediaList2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    snapshots.add(uploadSnapshot);
                                }
                                continue;
                            }
                            // Unfinished media are grouped by upload id when that id is non-empty
                            // and not a key from this batch; any other unfinished media are left
                            // out of this pass.
                            String mediaGroupId = m3.uploadInfo.uploadId;
                            if (mediaGroupId != null && mediaGroupId.length() != 0 && !importingKeys.contains(mediaGroupId)) {
                                ((List) MapUtils.getOrCreateList(mediaGroupId, groupedMedia)).add(m3);
                            }
                        }
                        AbstractCollection importingSet = selfForCaption.pendingKeys;
                        // pendingKeys is pruned with a filter built from the groups and the batch
                        // keys, and is then used to skip groups.
                        ViewModelActionLambda removeFilter = new ViewModelActionLambda(6, groupedMedia, importingKeys);
                        Preconditions.checkIndex(importingSet, 0);
                        ActivityTeardown.removeMatching(importingSet, removeFilter, false);
                        Iterator entryIter = CollectionUtils4.entryIterator(groupedMedia);
                        while (entryIter.hasNext()) {
                            java.util.Map.Entry mapEntry = CollectionUtils4.nextEntry(entryIter);
                            String grpId = ObjectHelpers.getEntryStringKey(mapEntry);
                            List mediaList3 = (List) mapEntry.getValue();
                            // A group whose id is still in pendingKeys after pruning gives no
                            // snapshot.
                            if (!importingSet.contains(grpId)) {
                                // The dependencies of every media in the group that is still
                                // pending upload are collected into depKeys.
                                ArrayList uploadingList = CollectionUtils4.newArrayList();
                                for (Object docObj : mediaList3) {
                                    if (((PendingMedia) docObj).isPendingUpload()) {
                                        uploadingList.add(docObj);
                                    }
                                }
                                HashSet depKeys = ObjectHelpers.newHashSet();
                                Iterator it7 = uploadingList.iterator();
                                while (it7.hasNext()) {
                                    ActivityTeardown.addAllFrom(PendingMediaIterators.nextMedia(it7).getDependencies(), depKeys);
                                }
                                // Each media not yet done uploading is passed, with depKeys, to
                                // collectIfUnfinished, which adds to unpublishedList.
                                ArrayList unpublishedList = CollectionUtils4.newArrayList();
                                for (Object docObj2 : mediaList3) {
                                    PendingMedia pendingMediaObj = (PendingMedia) docObj2;
                                    if (!pendingMediaObj.isUploadDone()) {
                                        BooleanHelper.collectIfUnfinished(pendingMediaObj.mediaKey, docObj2, depKeys, unpublishedList);
                                    }
                                }
                                // At most the first 18 collected media are kept, and only those
                                // are used for the group's snapshot.
                                List unpublishedSlice = ListUtils4.takeUpTo(unpublishedList, 18);
                                Iterator it8 = unpublishedSlice.iterator();
                                // The group gives a snapshot only if some media in the slice has
                                // caption text; the first such caption is used, and the loop stops
                                // after that one snapshot.
                                while (it8.hasNext()) {
                                    String cap = PendingMediaIterators.nextMedia(it8).captionInfo.captionText;
                                    if (cap != null && cap.length() > 0) {
                                        // The group is active if any uploadable media in the slice
                                        // is ready to publish. If none is and captionReady is
                                        // true, an uploadable finalized media also makes it
                                        // active.
                                        boolean groupActive = false;
                                        Iterator it9 = unpublishedSlice.iterator();
                                        while (it9.hasNext()) {
                                            PendingMedia pm2 = PendingMediaIterators.nextMedia(it9);
                                            if (EventBus2.isUploadable(pm2) && pm2.isReadyToPublish()) {
                                                groupActive = true;
                                                break;
                                            }
                                        }
                                        if (!groupActive && captionReady) {
                                            Iterator it10 = unpublishedSlice.iterator();
                                            while (it10.hasNext()) {
                                                PendingMedia pm3 = PendingMediaIterators.nextMedia(it10);
                                                if (EventBus2.isUploadable(pm3) && pm3.publishState.isFinalized()) {
                                                    groupActive = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // The group is hidden only if every media in the slice is
                                        // hidden; a single visible media makes it visible.
                                        boolean groupHidden = true;
                                        Iterator it11 = unpublishedSlice.iterator();
                                        while (it11.hasNext()) {
                                            if (!PendingMediaIterators.nextMedia(it11).isHidden()) {
                                                groupHidden = false;
                                                break;
                                            }
                                        }
                                        // The group is stale only when every media's time is
                                        // before staleCutoff, using the creation time when the
                                        // upload time is not positive; for example, with a cutoff
                                        // of 1000, times of 500 and 1200 give not stale.
                                        boolean groupStale = true;
                                        Iterator it12 = unpublishedSlice.iterator();
                                        while (it12.hasNext()) {
                                            PendingMedia pm4 = PendingMediaIterators.nextMedia(it12);
                                            long uploadAt = pm4.publishState.uploadTimeMs;
                                            if (uploadAt <= 0L) {
                                                uploadAt = pm4.createdAtMs;
                                            }
                                            if (uploadAt >= selfForCaption.staleCutoff) {
                                                groupStale = false;
                                                break;
                                            }
                                        }
                                        Preconditions.checkIndex(grpId, 0);
                                        UploadSnapshot uploadSnapshot2 = new UploadSnapshot();
                                        uploadSnapshot2.mediaKey = grpId;
                                        uploadSnapshot2.uploadId = cap;
                                        uploadSnapshot2.active = groupActive;
                                        uploadSnapshot2.hidden = groupHidden;
                                        uploadSnapshot2.stale = groupStale;
                                        // Group snapshots use the same slice for both media lists.
                                        uploadSnapshot2.allMedias = unpublishedSlice;
                                        uploadSnapshot2.snapshotMedias = unpublishedSlice;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        snapshots.add(uploadSnapshot2);
                                        break;
                                    }
                                }
                            }
                        }
                        // Each snapshot gives at most one event: a RetryStatus when it is active
                        // and gets past the retry checks, and otherwise a LiveRemoval or, for some
                        // visible snapshots, no event at all.
                        Iterator it13 = snapshots.iterator();
                        while (it13.hasNext()) {
                            UploadSnapshot snap = (UploadSnapshot) it13.next();
                            String uploadIdKey = snap.mediaKey;
                            activeKeys.add(uploadIdKey);
                            Object event;
                            eventBuilt: {
                                retryCheck: {
                                    // Active snapshots that are not stale go straight to building
                                    // a RetryStatus; active stale ones must pass the checks below,
                                    // and a failed check sends them to the removal path.
                                    if (snap.active) {
                                        boolean stale = snap.stale;
                                        if (stale) {
                                            List snapshotMedias = snap.snapshotMedias;
                                            // An empty snapshotMedias list goes to the removal
                                            // path. Otherwise latest is the newest activity time
                                            // across the list, taking the larger of upload time
                                            // and last attempt time per media and falling back to
                                            // creation time when that is not positive; for
                                            // example, upload 0, attempt 0 and created 700 give
                                            // 700.
                                            Iterator timeIter = snapshotMedias.iterator();
                                            if (!timeIter.hasNext()) {
                                                break retryCheck;
                                            }
                                            PendingMedia first = PendingMediaIterators.nextMedia(timeIter);
                                            PublishState firstState = first.publishState;
                                            long firstUpload = firstState.uploadTimeMs;
                                            long firstAttempt;
                                            // lastAttemptTimeMs is read while holding the
                                            // PublishState's own monitor.
                                            synchronized (firstState) {
                                                firstAttempt = firstState.lastAttemptTimeMs;
                                            }
                                            long firstLatest = Math.max(firstUpload, firstAttempt);
                                            if (firstLatest <= 0L) {
                                                firstLatest = first.createdAtMs;
                                            }
                                            Long latest = firstLatest;
                                            while (timeIter.hasNext()) {
                                                PendingMedia other = PendingMediaIterators.nextMedia(timeIter);
                                                PublishState otherState = other.publishState;
                                                long otherUpload = otherState.uploadTimeMs;
                                                long otherAttempt;
                                                synchronized (otherState) {
                                                    otherAttempt = otherState.lastAttemptTimeMs;
                                                }
                                                long otherLatest = Math.max(otherUpload, otherAttempt);
                                                if (otherLatest <= 0L) {
                                                    otherLatest = other.createdAtMs;
                                                }
                                                Long otherValue = otherLatest;
                                                if (latest.compareTo(otherValue) < 0) {
                                                    latest = otherValue;
                                                }
                                            }
                                            // No activity for more than a day
                                            if (ModelHelpers.currentTimeMs(selfForCaption.clock) - latest.longValue() > 86400000L) {
                                                break retryCheck;
                                            }
                                            // A key already in failedKeys skips the status
                                            // comparison and always goes on to a RetryStatus.
                                            AbstractCollection failedKeys = selfForCaption.failedKeys;
                                            String failedUploadId = snap.mediaKey;
                                            if (!failedKeys.contains(failedUploadId)) {
                                                // Each media's status, finalized flag, retryable
                                                // flag and total attempts form a status list, which
                                                // is compared with the list stored for this key on
                                                // an earlier pass.
                                                ArrayList combined = ListUtils4.plus(snap.allMedias, snapshotMedias);
                                                ArrayList statuses = CollectionUtils.newArrayList(combined);
                                                Iterator statusIter = combined.iterator();
                                                while (statusIter.hasNext()) {
                                                    PendingMedia statusMedia = PendingMediaIterators.nextMedia(statusIter);
                                                    Preconditions.checkNotNull(statusMedia);
                                                    PublishState state1 = statusMedia.publishState;
                                                    Status status = state1.status;
                                                    boolean finalized = state1.isFinalized();
                                                    PublishState state2 = statusMedia.publishState;
                                                    boolean retryable = state2.retryable;
                                                    RetryCounters counters = state2.retryCounters;
                                                    // attempts is the sum of upload, configure and
                                                    // transcode attempts; for example, 2, 1 and 0 give
                                                    // 3.
                                                    int attempts = counters.uploadAttempts() + counters.configureAttempts() + counters.transcodeAttempts;
                                                    Preconditions.checkNotNull(status);
                                                    MediaStatusSnapshot statusSnapshot = new MediaStatusSnapshot();
                                                    statusSnapshot.status = status;
                                                    statusSnapshot.finalized = finalized;
                                                    statusSnapshot.retryable = retryable;
                                                    statusSnapshot.attempts = attempts;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    statuses.add(statusSnapshot);
                                                }
                                                AbstractMap statusLists = selfForCaption.statusLists;
                                                // On the first pass for a key the new list is stored
                                                // and becomes previous, so it is the same list and
                                                // compares equal.
                                                Object previous = statusLists.get(failedUploadId);
                                                if (previous == null) {
                                                    statusLists.put(failedUploadId, statuses);
                                                    previous = statuses;
                                                }
                                                // When no media is ready to publish and the statuses
                                                // equal the stored ones, no retry event is made.
                                                // Otherwise the stored list is dropped and the key
                                                // joins failedKeys, so later passes skip the
                                                // comparison.
                                                boolean anyReady = false;
                                                Iterator readyIter = combined.iterator();
                                                while (readyIter.hasNext()) {
                                                    if (PendingMediaIterators.nextMedia(readyIter).isReadyToPublish()) {
                                                        anyReady = true;
                                                        break;
                                                    }
                                                }
                                                // Nothing changed since the statuses were last seen
                                                if (!anyReady && statuses.equals(previous)) {
                                                    break retryCheck;
                                                }
                                                statusLists.remove(failedUploadId);
                                                failedKeys.add(failedUploadId);
                                            }
                                        }
                                        // Records which snapshot key owns this caption; the
                                        // removal checks below only remove a visible snapshot when
                                        // its key still owns the caption.
                                        HashMap uploadIds = selfForCaption.uploadIdByKey;
                                        String uploadIdVal = snap.uploadId;
                                        uploadIds.put(uploadIdVal, uploadIdKey);
                                        List allMedias = snap.allMedias;
                                        // Counts the media whose status ordinal is at least 4; the
                                        // throw only runs if the count wraps below zero.
                                        int completedCount = 0;
                                        Iterator it14 = allMedias.iterator();
                                        while (it14.hasNext()) {
                                            if (PendingMediaIterators.nextMedia(it14).publishState.status.ordinal() >= 4 && ++completedCount < 0) {
                                                ThrowHelper.throwIndexOverflow();
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                        }
                                        // rate is the largest configure attempt count across
                                        // snapshotMedias, or 0 when the list is empty.
                                        List mediaListForProgress = snap.snapshotMedias;
                                        Iterator it15 = mediaListForProgress.iterator();
                                        int rate;
                                        if (!it15.hasNext()) {
                                            rate = 0;
                                        } else {
                                            Integer uploadProgress = PendingMediaIterators.nextMedia(it15).publishState.retryCounters.configureAttempts();
                                            while (it15.hasNext()) {
                                                Integer next2 = PendingMediaIterators.nextMedia(it15).publishState.retryCounters.configureAttempts();
                                                if (uploadProgress.compareTo(next2) < 0) {
                                                    uploadProgress = next2;
                                                }
                                            }
                                            rate = uploadProgress.intValue();
                                        }
                                        // The count stored per key in retryCounts never goes down:
                                        // value3 is the larger of the stored count and this pass's
                                        // largest pending count.
                                        AbstractMap rateMap = selfForCaption.retryCounts;
                                        String key = snap.mediaKey;
                                        Integer existingRate = (Integer) rateMap.get(key);
                                        int currentRate = existingRate != null ? existingRate.intValue() : 0;
                                        int rawUploaded = 0;
                                        Iterator it16 = mediaListForProgress.iterator();
                                        if (it16.hasNext()) {
                                            RetryCounters retryCounters = PendingMediaIterators.nextMedia(it16).publishState.retryCounters;
                                            // Per media, the upload attempts minus those counted
                                            // for UPLOADED, clamped at 0, plus transcode attempts;
                                            // for example, 5 upload attempts with 2 for UPLOADED
                                            // and 1 transcode attempt give 4.
                                            int reserved = retryCounters.uploadAttempts() - retryCounters.attemptsFor(Status.UPLOADED, true);
                                            if (reserved < 0) {
                                                reserved = 0;
                                            }
                                            Integer mostPending = reserved + retryCounters.transcodeAttempts;
                                            while (it16.hasNext()) {
                                                RetryCounters otherCounters = PendingMediaIterators.nextMedia(it16).publishState.retryCounters;
                                                int otherReserved = otherCounters.uploadAttempts() - otherCounters.attemptsFor(Status.UPLOADED, true);
                                                if (otherReserved < 0) {
                                                    otherReserved = 0;
                                                }
                                                Integer otherPending = otherReserved + otherCounters.transcodeAttempts;
                                                if (mostPending.compareTo(otherPending) < 0) {
                                                    mostPending = otherPending;
                                                }
                                            }
                                            rawUploaded = mostPending.intValue();
                                        }
                                        int value3 = Math.max(currentRate, rawUploaded);
                                        ViewUtils.putIfGreater(key, rateMap, value3);
                                        // COMPLETED only when the list is non-empty and every
                                        // media passed the ordinal check; an empty list stays
                                        // IN_PROGRESS.
                                        Integer status2 = !allMedias.isEmpty() && completedCount == allMedias.size() ? Constants2.COMPLETED : Constants2.IN_PROGRESS;
                                        int total = allMedias.size();
                                        RetryInfo retryInfo = new RetryInfo();
                                        retryInfo.count = status2;
                                        retryInfo.status = completedCount;
                                        retryInfo.finalized = total;
                                        // For example, rate 1 and value3 4 give reserved 6.
                                        retryInfo.reserved = rate + 1 + value3;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        Preconditions.checkNotNull(uploadIdVal);
                                        RetryStatus retryStatusEvent = new RetryStatus();
                                        retryStatusEvent.uploadId = uploadIdVal;
                                        retryStatusEvent.info = retryInfo;
                                        retryStatusEvent.active = stale;
                                        event = retryStatusEvent;
                                        break eventBuilt;
                                    }
                                }
                                // Hidden snapshots always reach the removal below. Visible ones
                                // are removed only when this key still owns the caption in
                                // uploadIdByKey and the stored expiry, counted as 0 when missing,
                                // does not exceed retentionMs.
                                if (!snap.hidden) {
                                    String uploadIdVal = snap.uploadId;
                                    if (!Preconditions.areEqual(selfForCaption.uploadIdByKey.get(uploadIdVal), uploadIdKey)) {
                                        continue;
                                    }
                                    Number number = (Long) selfForCaption.expiryTimes.get(uploadIdVal);
                                    if ((number != null ? number.longValue() : 0L) > selfForCaption.retentionMs) {
                                        continue;
                                    }
                                }
                                String uploadIdVal2 = snap.uploadId;
                                // Both maps are cleared for the caption before its removal event
                                // is queued, so a later pass cannot remove it twice.
                                selfForCaption.uploadIdByKey.remove(uploadIdVal2);
                                selfForCaption.expiryTimes.remove(uploadIdVal2);
                                Preconditions.checkNotNull(uploadIdVal2);
                                LiveRemoval activeContext = new LiveRemoval();
                                activeContext.uploadId = uploadIdVal2;
                                event = activeContext;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            events.add(event);
                        }
                        // Per-key state is trimmed to the keys seen in this pass, so media that
                        // have left the input stop being tracked.
                        selfForCaption.retryCounts.keySet().retainAll(activeKeys);
                        selfForCaption.statusLists.keySet().retainAll(activeKeys);
                        selfForCaption.failedKeys.retainAll(activeKeys);
                        HashMap uploadIdMap = selfForCaption.uploadIdByKey;
                        // Captions whose owning key was not seen in this pass and whose expiry
                        // does not exceed retentionMs are collected first and removed afterwards,
                        // so uploadIdByKey is not changed while its entries are being walked.
                        LinkedHashMap expectedKeyMap = CollectionUtils4.newLinkedHashMap();
                        Iterator entryRemover = CollectionUtils4.entryIterator(uploadIdMap);
                        while (entryRemover.hasNext()) {
                            java.util.Map.Entry mapEntry2 = CollectionUtils4.nextEntry(entryRemover);
                            String uploadIdEntry = ObjectHelpers.getEntryStringKey(mapEntry2);
                            if (!activeKeys.contains(mapEntry2.getValue())) {
                                Number number = (Long) selfForCaption.expiryTimes.get(uploadIdEntry);
                                if ((number != null ? number.longValue() : 0L) <= selfForCaption.retentionMs) {
                                    EntryHelpers.putEntry(expectedKeyMap, mapEntry2);
                                }
                            }
                        }
                        Iterator keyRemover = AtomicFactory.iterateKeys(expectedKeyMap);
                        // Each collected caption is taken out of both maps and gets its own
                        // LiveRemoval event, after the events from the snapshots.
                        while (keyRemover.hasNext()) {
                            String uploadIdKeyVal = CollectionUtils4.nextString(keyRemover);
                            selfForCaption.uploadIdByKey.remove(uploadIdKeyVal);
                            selfForCaption.expiryTimes.remove(uploadIdKeyVal);
                            Preconditions.checkNotNull(uploadIdKeyVal);
                            LiveRemoval activeContext2 = new LiveRemoval();
                            activeContext2.uploadId = uploadIdKeyVal;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            events.add(activeContext2);
                        }
                    } else {
                        events = null;
                    }
                }
                // Listeners are called only after the lock has been released, so listener code
                // does not run while the lock is held.
                if (events != null) {
                    Iterator notifier = events.iterator();
                    while (notifier.hasNext()) {
                        EventListener notif = (EventListener) notifier.next();
                        notif.onChanged(selfForCaption.dispatcher, selfForCaption.listenerContext);
                    }
                    boolean trackingEnabled;
                    // Tracking is read again under the lock; if it is off at this point, each
                    // event's target is also dispatched directly through the payload's dispatcher.
                    synchronized (lock) {
                        trackingEnabled = selfForCaption.trackingEnabled;
                    }
                    if (!trackingEnabled) {
                        Iterator publisherIter = events.iterator();
                        while (publisherIter.hasNext()) {
                            EventListener syncNotif = (EventListener) publisherIter.next();
                            selfForCaption.dispatcher.dispatch(syncNotif.target());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds a PublishPlan for the session from a user-scoped service, a ClipsEditState
            // with its dispatchers and a launched state machine, a RetryScheduler on a new
            // executor, a StickerState and an optional LayeredEditsStep.
            case 2: {
                Context baseCtx = (Context) this.input;
                Preconditions.checkNotNullValue(baseCtx);
                Class modelServiceType = UserScopedService.class;
                UserSession sessionTarget = (UserSession) this.payload;
                Context sessionCtx = SessionContext6.getContextFor(sessionTarget);
                // The same service lookup runs again below with an equal invoker, and its result
                // backs the edit state's repository.
                UserScopedService modelService = (UserScopedService) CollectionUtils4.getOrCreateService(sessionTarget, modelServiceType, new TaggedInvoker(40, sessionCtx, sessionTarget));
                PublishPlan wiredHost = new PublishPlan();
                wiredHost.context = baseCtx;
                wiredHost.session = sessionTarget;
                wiredHost.userService = modelService;
                ContextScope scopePairB = IgApplicationScope.get();
                // The edit state gets the application context, while the plan and the retry
                // scheduler keep the context that was passed in.
                Context cleanCtx = baseCtx.getApplicationContext();
                Class modelDataType = UserScopedService.class;
                Context cleanFacCtx = SessionContext6.getContextFor(sessionTarget);
                UserScopedService cleanService = (UserScopedService) CollectionUtils4.getOrCreateService(sessionTarget, modelDataType, new TaggedInvoker(40, cleanFacCtx, sessionTarget));
                Preconditions.checkNotNullValue(cleanCtx);
                MediaRepository2 mediaService = new MediaRepository2(cleanService);
                ClipsEditState wiredApp = new ClipsEditState();
                wiredApp.context = cleanCtx;
                wiredApp.scope = scopePairB;
                wiredApp.session = sessionTarget;
                wiredApp.repository = mediaService;
                wiredApp.lazyComputer = LazyFactory.create(new DeferredInitTask2(68));
                // Both channel fields refer to the same shared flow.
                wiredApp.outputChannel = wiredApp.channel = SharedFlowFactory.create(Constants2.DEFAULT, 0, 1);
                LazyStateHolder stateHolder = wiredApp.stateHolder = new LazyStateHolder();
                wiredApp.networkIds = AppHelpers.createSynchronizedSet();
                CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                // One logging handler is attached to both dispatchers below, so failures on either
                // are reported the same way.
                LoggingExceptionHandler logHandler = new LoggingExceptionHandler(handlerKey, 3);
                wiredApp.exceptionHandler = logHandler;
                CoroutineRegistry abcPoolRegistry = AppCoroutineDispatchers.instance;
                // The main dispatcher comes from a pool limited to 2 parallel tasks; the io
                // dispatcher comes from a serial pool with the same id.
                wiredApp.mainDispatcher = abcPoolRegistry.getPool(1565859095, 3).withParallelism(2).dispatcher.withExceptionHandler(logHandler);
                wiredApp.ioDispatcher = abcPoolRegistry.getSerialPool(1565859095, 3).dispatcher.withExceptionHandler(logHandler);
                EditStateFlow storeState = stateHolder.state;
                DefaultDispatcher3 normalDispatcher = DispatcherHolder2.instance;
                wiredApp.stateStore = FactoryBuilder.create(EmptySet2.INSTANCE, scopePairB, storeState, normalDispatcher);
                // The state machine is launched as soon as the edit state is wired, before the
                // state is stored on the plan.
                CoroutineLauncher.launch(abcPoolRegistry.getPool(152864322, 3), new SuspendStateMachine(wiredApp, null, 57), scopePairB);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                wiredHost.editState = wiredApp;
                // Each call makes a new single-thread scheduled executor, which is held only by
                // this scheduler.
                ScheduledExecutorService retryExecutor = Executors.newSingleThreadScheduledExecutor();
                Preconditions.checkNotNullResult(retryExecutor);
                DefaultPolicy2 retryPolicyObj = DefaultPolicy2.instance;
                RetryScheduler retryWrapper = new RetryScheduler();
                retryWrapper.context = baseCtx;
                retryWrapper.session = sessionTarget;
                // The scheduler is given maxAttempts 3 and delayMs 5000, along with the shared
                // default policy.
                retryWrapper.maxAttempts = 3;
                retryWrapper.delayMs = 5000L;
                retryWrapper.executor = retryExecutor;
                retryWrapper.policy = retryPolicyObj;
                retryWrapper.lazyTask = LazyFactory.create(new DeferredInitTask2(67));
                retryWrapper.queue = CollectionUtils4.newArrayList();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                wiredHost.retryScheduler = retryWrapper;
                IgSessionManager unwrapSessionProvider = ClockProvider2.get();
                StickerState trackerObj = new StickerState();
                trackerObj.session = sessionTarget;
                trackerObj.callback = unwrapSessionProvider;
                trackerObj.map = ModelHelpers.newHashMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                wiredHost.stickerState = trackerObj;
                ConfigReader configReaderObj = MobileConfigProvider.getConfigFor(sessionTarget, false);
                // The layered edits step exists only when the session config flag is on; otherwise
                // the field is null, and code reading it must check for that.
                wiredHost.layeredEditsStep = CollectionUtils4.isParamEnabled(configReaderObj, 36322869134967557L) ? new LayeredEditsStep() : null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return wiredHost;
            }
            case 3: {
                // Builds an AdsP13nBuilder for the given scope under the ig_ads_p13n name and,
                // when a config flag is on, fills its model map from JSON held in the config.
                UserSession session = (UserSession) this.payload;
                LazyServiceProvider provider = new LazyServiceProvider(session, 15);
                IndexedSupplier runnable = ObjectHelpers.newIntHolderB(261);
                ConsumerFactory primaryFactory = new ConsumerFactory(session, 0);
                ConsumerFactory secondaryFactory = new ConsumerFactory(session, 1);
                NoopSink predicate = NoopSink.instance;
                DefaultPolicy2 checker = DefaultPolicy2.instance;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.input;
                AdsP13nBuilder builder = new AdsP13nBuilder(scope, "ig_ads_p13n");
                builder.provider = provider;
                builder.supplier = runnable;
                builder.primaryConsumer = primaryFactory;
                builder.secondaryConsumer = secondaryFactory;
                builder.sink = predicate;
                builder.policy = checker;
                builder.configReader = MobileConfigProvider.getConfig(session);
                builder.cache = IteratorUtils.newConcurrentMap();
                builder.limit = Constants2.DEFAULT;
                // These lazy fields are set before the model parsing, because the parse below
                // reads modelCache through getValue.
                builder.serviceProvider = LazyServiceProvider.create(builder, 16);
                builder.modelCache = LazyFactory.create(new ResultLambda(builder, 8));
                builder.lazyAux = LazyFactory.create(new ResultLambda(builder, 9));
                ConfigReader modelConfig = builder.configReader;
                AbstractMap parseResult;
                if (CollectionUtils4.isParamEnabled(modelConfig, 36321748148632741L)) {
                    ModelCache2 cache = (ModelCache2) builder.modelCache.getValue();
                    ParseLogger parseLogger = new ParseLogger(cache, 719790227);
                    try {
                        // An empty JSON string is logged as a failure and leaves the model map
                        // null.
                        String modelJson = ParcelObjectReader.readConfigString(modelConfig, 36884698102105250L);
                        if (modelJson.length() == 0) {
                            parseLogger.logString("parse_models_result", "FAILURE_NO_JSON_PROVIDED");
                            parseResult = null;
                        } else {
                            try {
                                JsonSerializer2 serializer = JsonSerializer2.DEFAULT;
                                LazyValue3[] properties = ModelList.childSerializers;
                                List models = ((ModelList) serializer.fromJson(modelJson, ModelListType.INSTANCE)).models;
                                int size = ViewUtils.countOf(models);
                                // Models are keyed by use case and version in a map sized for at
                                // least 16 entries; a later model with the same key replaces the
                                // earlier value.
                                AbstractMap models1 = ObjectHelpers.newLinkedHashMap(size < 16 ? 16 : size);
                                for (Object model : models) {
                                    ModelWithUseCaseAndVersion model1 = (ModelWithUseCaseAndVersion) model;
                                    models1.put(CollectionUtils4.createKey(model1.useCase, model1.version), model);
                                }
                                AbstractMap mapConverter = BooleanHelper.createLinkedHashMapForSize(models1);
                                Iterator mapIter = CollectionUtils4.entryIterator(models1);
                                while (mapIter.hasNext()) {
                                    java.util.Map.Entry mapEntry = CollectionUtils4.nextEntry(mapIter);
                                    // The final map keeps the same keys in the same order but
                                    // holds each entry's inner model instead of the wrapper.
                                    mapConverter.put(mapEntry.getKey(), ((ModelWithUseCaseAndVersion) mapEntry.getValue()).model);
                                }
                                parseLogger.logString("parse_models_result", "SUCCESS");
                                parseLogger.logInt("parse_models_count", mapConverter.size());
                                parseResult = mapConverter;
                            } catch (IllegalArgumentException e) {
                                parseLogger.logString("parse_models_result", "FAILURE_ILLEGAL_ARGUMENT_EXCEPTION");
                                parseLogger.logString("exception_type", e.getMessage());
                                parseResult = null;
                            }
                        }
                    } catch (Throwable th) {
                        // The logger is closed with the failure before the error is rethrown
                        try {
                            throw th;
                        } finally {
                            ErrorLogger4.logFailure(parseLogger, th);
                        }
                    }
                    // On the normal path, including the two logged failure cases, the logger is
                    // closed here.
                    ResourceCloser.close(parseLogger);
                } else {
                    parseResult = null;
                }
                // modelMap is null when the flag is off, the JSON is empty, or parsing failed.
                builder.modelMap = parseResult;
                builder.emptyResult1 = new EmptyResult3(null);
                builder.emptyResult2 = new EmptyResult3(null);
                builder.continuation = LazyFactory.create(new ContinuationRunner2(builder, 63));
                builder.set = ObjectHelpers.newLinkedHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            case 4: {
                // Records that the user accepted sticker translation: the opt-in tap flag and
                // translate_stickers are both set to true, and then a CONTINUE step event is sent.
                ClipsStickerTranslationsPrefs prefs = (ClipsStickerTranslationsPrefs) this.payload;
                ParcelObjectReader.setBooleanPref(prefs, StickerTranslationPrefDelegates.optInTappedPref, StickerTranslationPrefDelegates.prefProperties, 0, true);
                PreferenceEditor3 editor = prefs.store.getEditor();
                editor.putBoolean("translate_stickers", true);
                editor.apply();
                CameraSessionLoggerE loggerA = ((CameraSessionController) this.input).layoutConfigLogger;
                AnalyticsEvent3 analyticsEventA = ((SessionDataSource) loggerA).eventLogger.openStore("ig_camera_nux");
                // The event's fields are filled and it is sent only when the event is sampled;
                // otherwise nothing is logged.
                if (analyticsEventA.isSampled()) {
                    analyticsEventA.putString("entity", "TRANSLATE_TEXT_STICKER");
                    analyticsEventA.putString("nux_step", "CONTINUE");
                    FeedContext mediaSession = loggerA.mediaInfo;
                    String sessionContextId = mediaSession.entryId;
                    // A missing entry id is logged as an empty string.
                    String attrid = sessionContextId == null ? "" : sessionContextId;
                    EventAttributes.logCameraSessionEvent(analyticsEventA, loggerA, mediaSession, attrid);
                    ViewHelpers2.putNavChain(analyticsEventA);
                    analyticsEventA.send();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Does the same as case 4, but sets translate_stickers to false and logs a DISMISS
                // step; the opt-in tap flag is still set to true.
                ClipsStickerTranslationsPrefs prefs2 = (ClipsStickerTranslationsPrefs) this.payload;
                ParcelObjectReader.setBooleanPref(prefs2, StickerTranslationPrefDelegates.optInTappedPref, StickerTranslationPrefDelegates.prefProperties, 0, true);
                PreferenceEditor3 editor2 = prefs2.store.getEditor();
                editor2.putBoolean("translate_stickers", false);
                editor2.apply();
                CameraSessionLoggerE loggerB = ((CameraSessionController) this.input).layoutConfigLogger;
                AnalyticsEvent3 analyticsEventB = ((SessionDataSource) loggerB).eventLogger.openStore("ig_camera_nux");
                if (analyticsEventB.isSampled()) {
                    analyticsEventB.putString("entity", "TRANSLATE_TEXT_STICKER");
                    analyticsEventB.putString("nux_step", "DISMISS");
                    FeedContext mediaSession2 = loggerB.mediaInfo;
                    String sessionContextIdB = mediaSession2.entryId;
                    if (sessionContextIdB == null) {
                        sessionContextIdB = "";
                    }
                    EventAttributes.logCameraSessionEvent(analyticsEventB, loggerB, mediaSession2, sessionContextIdB);
                    ViewHelpers2.putNavChain(analyticsEventB);
                    analyticsEventB.send();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
