/*
 * Adapts values passing through a collector. emit uses stateTag to pick one of fifteen branches.
 * Each branch reshapes the incoming value: media lists, video segments, clip tracks, drafts,
 * publish status, upload progress, gallery selections or JSON. Most branches then hand the result
 * to a downstream Emitter held in dependency or source. Forwarding branches reuse or create a
 * continuation frame whose kind matches the branch and whose label records whether the downstream
 * emit already ran. If the downstream emit returns the suspension marker, it is passed back to the
 * caller, and every finished path returns Unit. Branches 9, 11 and 12 act on their collaborators
 * directly and never suspend.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.gallery.RemoteMedia;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.AsyncLiveQueryFailureException;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.pendingmedia.service.common.AsyncPublishStatusPollingException;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;
import com.dalnera.pendingmedia.service.impl.PendingMediaWorker;
import com.dalnera.ui.widget.mediapicker.Folder;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * One instance serves one branch for its whole life, because stateTag and both collaborators are
 * final and set only by the constructor. Progress within a single emit call lives in the
 * continuation frame, not in the instance.
 */
public final class ClipsFlowEmitter implements Emitter {
    /**
     * Selects the branch of emit. Values 0 through 13 each have their own case, and any other
     * value, negative ones included, falls into the default JSON-parsing branch.
     */
    public final int stateTag;
    /**
     * A branch-specific collaborator that each case casts to the type it needs. In most forwarding
     * cases it is the downstream Emitter, while cases 5, 13 and the default use it as a mapping
     * function, a map key or a config. A mismatched type fails as a ClassCastException at the
     * cast.
     */
    public final Object dependency;
    /**
     * The other collaborator, usually the object a case reads from: a loader, mapper, data source,
     * repository, watcher, worker, list callbacks or settings model. In cases 5, 13 and the
     * default it is the downstream Emitter.
     */
    public final Object source;

    /**
     * Takes source before dependency, the reverse of the field declaration order, so callers must
     * pass the context object second and the collaborator third, as the chosen stateTag expects.
     */
    public ClipsFlowEmitter(int stateTag, Object source, Object dependency) {
        this.stateTag = stateTag;
        this.dependency = dependency;
        this.source = source;
    }

    // Each stateTag selects one flow transformation; suspending cases resume through their own frame.
    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        // Leaving through break done skips the suspension check and returns Unit. A plain break
        // out of the switch reaches that check with emitted set by the downstream call.
        done: {
            Object result;
            SuspendMarker suspended;
            // Assigned only on paths that end in a plain break, and those are the only paths that
            // reach the check after the switch.
            Object emitted;
            Object resumed;
            switch (stateTag) {
                case 0:
                    {
                        int isOwnFrame;
                        // The caller's continuation counts as this branch's own frame only when it
                        // is a SuspendContinuation5 whose kind is 7, the value this case passes to
                        // create. A frame of another branch or another caller gets wrapped in a
                        // new one.
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 7) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            // A set top bit marks a frame being resumed into this method, and
                            // clearing it restores the stored label; for example 0x80000001 minus
                            // Integer.MIN_VALUE gives 1. A matching frame without the bit is
                            // treated as a fresh call and wrapped.
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 7);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 7);
                        }
                        // secondary is the value the frame holds from its last resumption, and it
                        // is passed through the failure check on both paths below.
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        // Label 0 means the transformation has not run yet. Label 1 means the
                        // downstream emit suspended earlier and has now completed, so the branch
                        // only checks the result and returns Unit. Any other label is rejected
                        // with the exception from CollectionUtils4.newIllegalState.
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            // The resumed result goes to ResultUtils.throwOnFailure before the
                            // branch ends with Unit, so whatever that check raises propagates to
                            // the caller.
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData = (Emitter) dependency;
                        List mediaModels = (List) value;
                        // The folder is read from the loader's holder at emit time, so each media
                        // list is paired with whichever folder is current then. A null folder
                        // fails requireNonNull before anything is emitted.
                        Folder folder = ((MediaLoader) source).holder.getFolder();
                        NullChecks.requireNonNull(folder);
                        // mediaModels, the incoming value, is checked as argument index 1. The
                        // FolderItems built next carries both the folder and this same list
                        // object.
                        NullChecks.checkArgumentNotNull(mediaModels, 1);
                        FolderItems folderItems = new FolderItems();
                        folderItems.folder = folder;
                        folderItems.items = mediaModels;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Label 1 is set before the downstream call. If emit suspends and this
                        // frame later resumes, control lands in the label 1 path above instead of
                        // building and emitting FolderItems a second time.
                        frame.label = 1;
                        emitted = srcData.emit(folderItems, frame);
                        break;
                    }
                case 1:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 26) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 26);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 26);
                        }
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData1 = (Emitter) dependency;
                        VideoSegment segment = (VideoSegment) value;
                        // An event is logged for every segment before it is rebuilt, so it is
                        // recorded even if the downstream emit later fails.
                        EventLogger10.logEvent(387);
                        // A new VideoSegment is built from the same source and enabled flag, with
                        // the items run through ImmutableListFactory.copyOf. Downstream therefore
                        // receives a different segment object from the one that arrived.
                        TrackList tracks = ImmutableListFactory.copyOf(segment.items);
                        boolean enabled = segment.enabled;
                        SegmentSource segmentSource = segment.source;
                        VideoSegment modifiedState = new VideoSegment(segmentSource, tracks, enabled);
                        frame.label = 1;
                        emitted = srcData1.emit(modifiedState, frame);
                        break;
                    }
                case 2:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 28) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 28);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 28);
                        }
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData2 = (Emitter) dependency;
                        // Only the clips list of the incoming ClipsTrackState is used; the rest of
                        // that state is not read.
                        List clips = ((ClipsTrackState) value).clips;
                        AbstractCollection mappedClips = CollectionUtils4.newArrayList();
                        for (ClipItem clip : (List<ClipItem>) clips) {
                            ClipMapper mapper = (ClipMapper) source;
                            // Muted clips are mapped with volume 0.0F whatever their stored
                            // volume: a muted clip at 0.8 yields 0.0, while an unmuted one keeps
                            // 0.8. The last argument comes from ClipsAudioStore.resolveClip on the
                            // mapper's audio store.
                            ClipTrack clipTrack = ClipMapper.mapClip(mapper, clip, clip.muted ? 0.0F : clip.volume, ClipsAudioStore.resolveClip(mapper.audioStore, clip));
                            // Clips that mapClip turns into null are dropped, so the emitted list
                            // can be shorter than the input. An empty clips list yields a
                            // LoadingWithState over an empty list.
                            if (clipTrack != null) {
                                mappedClips.add(clipTrack);
                            }
                        }
                        LoadingWithState modifiedState1 = new LoadingWithState(mappedClips);
                        frame.label = 1;
                        emitted = srcData2.emit(modifiedState1, frame);
                        break;
                    }
                case 3:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 30) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 30);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 30);
                        }
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData3 = (Emitter) dependency;
                        List audioOverlays = ((AudioUpdateState) value).audioOverlays;
                        // A null overlay list emits nothing: the branch leaves through break done
                        // and returns Unit without calling downstream, so collectors see no value
                        // for that update.
                        if (audioOverlays != null) {
                            // Non-null overlays, even an empty list, are mapped through
                            // ClipMapper.mapOverlays and forwarded.
                            Resource2 overlays = ClipMapper.mapOverlays((ClipMapper) source, audioOverlays);
                            frame.label = 1;
                            emitted = srcData3.emit(overlays, frame);
                            break;
                        }
                        break done;
                    }
                case 4:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 32) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 32);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 32);
                        }
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData4 = (Emitter) dependency;
                        BaseVideoState state = (BaseVideoState) value;
                        // Only the three margins of the incoming state feed the new segment,
                        // passed as start, end and bottom in that order.
                        VideoSegment segment = ClipsVideoStore.buildVideoSegment(state.startMargin, state.endMargin, state.bottomMargin);
                        frame.label = 1;
                        emitted = srcData4.emit(segment, frame);
                        break;
                    }
                case 5:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 37) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 37);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 37);
                        }
                        resumed = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(resumed);
                            break done;
                        }
                        ResultUtils.throwOnFailure(resumed);
                        // The roles are swapped here: source is the downstream Emitter and
                        // dependency is the Function1 that ListMapper.mapList applies.
                        Emitter srcData5 = (Emitter) source;
                        StickerUpdate update = (StickerUpdate) value;
                        // The emitted pair keeps the original update as its first element and the
                        // mapped list as its second, so downstream sees both the input and its
                        // mapped form.
                        ValuePair pair = CollectionUtils4.pairOf(update, ListMapper.mapList(update, (Function1) dependency));
                        frame.label = 1;
                        emitted = srcData5.emit(pair, frame);
                        break;
                    }
                case 6:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 63) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 63);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 63);
                        }
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData6 = (Emitter) dependency;
                        List input = (List) value;
                        // The emitted collection starts empty, and each built edit draft is then
                        // appended to it.
                        AbstractCollection drafts = CollectionUtils4.newArrayList();
                        for (EditDraftInput draftInput : (List<EditDraftInput>) input) {
                            // Each input yields one draft built with the data source's
                            // mapperConfig, so the output keeps the input's order and length.
                            drafts.add(ClipsDraftMapper2.buildEditDraft(((ClipsDraftDataSource) source).mapperConfig, draftInput));
                        }
                        frame.label = 1;
                        emitted = srcData6.emit(drafts, frame);
                        break;
                    }
                case 7:
                    {
                        int isOwnFrame;
                        if (continuation instanceof SuspendContinuation5) {
                            int kind = ((SuspendContinuation5) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 67) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        SuspendContinuation5 frame;
                        if (isOwnFrame != 0) {
                            frame = (SuspendContinuation5) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = SuspendContinuation5.create(this, continuation, 67);
                            }
                        } else {
                            frame = SuspendContinuation5.create(this, continuation, 67);
                        }
                        result = frame.secondary;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData7 = (Emitter) dependency;
                        List allDrafts = (List) value;
                        // The filtered list is stored on the repository's drafts field and then
                        // emitted, so both hold the same list object. If no draft survives, an
                        // empty list is both stored and emitted.
                        ArrayList filteredDrafts = CollectionUtils4.newArrayList();
                        for (Object item : allDrafts) {
                            EditDraft draft = (EditDraft) item;
                            // Deleted drafts are skipped before their id is read, so only live
                            // drafts need a non-null draftId. A live draft with a null id fails
                            // requireNonNull and stops the whole emit.
                            if (!draft.isDeleted) {
                                String draftId = draft.draftId;
                                NullChecks.requireNonNull(draftId);
                                // Live drafts whose id starts with story_to_basel_staging are left
                                // out. For example, ids a and story_to_basel_staging_1 leave just
                                // a.
                                if (!draftId.startsWith("story_to_basel_staging")) {
                                    filteredDrafts.add(item);
                                }
                            }
                        }
                        ((ClipsDraftPreviewItemRepository) source).drafts = filteredDrafts;
                        frame.label = 1;
                        emitted = srcData7.emit(filteredDrafts, frame);
                        break;
                    }
                case 8:
                    {
                        int isOwnFrame;
                        // The cases from 8 onward that suspend use ResumeContinuationState frames,
                        // which keep the resumed value in resumeResult rather than secondary. The
                        // kind test works as in the earlier cases, here with 1.
                        if (continuation instanceof ResumeContinuationState) {
                            int kind = ((ResumeContinuationState) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 1) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        ResumeContinuationState frame;
                        if (isOwnFrame != 0) {
                            frame = (ResumeContinuationState) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = ResumeContinuationState.create(this, continuation, 1);
                            }
                        } else {
                            frame = ResumeContinuationState.create(this, continuation, 1);
                        }
                        result = frame.resumeResult;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData8 = (Emitter) dependency;
                        List drafts = (List) value;
                        ArrayList reelDrafts = CollectionUtils4.newArrayList();
                        for (Object item : drafts) {
                            DraftQuery query = ((EditDraft) item).query;
                            // The first pass keeps, in their original order, only drafts whose
                            // query is FEED_POST or CLIPS.
                            if (query != DraftQuery.FEED_POST && query != DraftQuery.CLIPS) {
                                continue;
                            }
                            reelDrafts.add(item);
                        }
                        AbstractCollection clipsPendingMedia = CollectionUtils4.newArrayList();
                        for (EditDraft draft : (ArrayList<EditDraft>) reelDrafts) {
                            GeneratedSourceVideo sourceVideo = draft.generatedSource;
                            // A draft becomes pending media only when it has a generated source
                            // video with a non-null path that names an existing regular file.
                            // Drafts whose file is gone are dropped without any error.
                            if (sourceVideo != null) {
                                String path = sourceVideo.path;
                                if (path != null && BundleUtils2.newFileFromPath(path).isFile()) {
                                    DraftAssetContext assetContext = (DraftAssetContext) source;
                                    // retainOriginal is derived from the draft's raw source
                                    // through StringResolver2.resolveFlag and is later copied into
                                    // the upload options.
                                    boolean retainOriginal = StringResolver2.resolveFlag(draft.rawSource);
                                    ClipsDraftAsset clipsDraftAsset = draft.draftAsset;
                                    // The asset path is looked up through the session's
                                    // ClipsDraftAssetRepository only when the draft has an asset;
                                    // otherwise the pending media gets a null assetPath.
                                    String assetPath = clipsDraftAsset != null ? ClipsDraftAssetRepository.getInstance(assetContext.session).resolveAssetPath(clipsDraftAsset) : null;
                                    GeneratedSourceVideo videoInfo = draft.generatedSource;
                                    if (videoInfo != null) {
                                        String sourceId = draft.draftId;
                                        NullChecks.requireNonNull(sourceId);
                                        // The pending media is keyed by the draft id, which must
                                        // be non-null here. It is set up as a video with clips
                                        // enabled, the CLIPS_PANAVIDEO share type and volume 1.0.
                                        PendingMedia pendingMedia = new PendingMedia(sourceId);
                                        pendingMedia.mediaType = MediaType.VIDEO;
                                        pendingMedia.clipsEnabled = true;
                                        pendingMedia.shareType = ShareType.CLIPS_PANAVIDEO;
                                        String mediaPath = pendingMedia.mediaPath = videoInfo.path;
                                        pendingMedia.assetPath = assetPath;
                                        pendingMedia.setVolume(1.0F);
                                        long durationMs;
                                        // The same duration fills both duration arguments, so a
                                        // 15000 ms video is passed as 15000 and 15000. The path is
                                        // the one just assigned to mediaPath.
                                        pendingMedia.mediaSource = MediaSourceFactory.create(null, mediaPath, durationMs = videoInfo.durationMs, durationMs);
                                        // Query, source id and cover flag are copied from the
                                        // draft, so the pending media mirrors these fields of the
                                        // draft it came from.
                                        pendingMedia.query = draft.query;
                                        pendingMedia.sourceId = draft.sourceId;
                                        pendingMedia.coverFlag = draft.coverFlag;
                                        pendingMedia.uploadOptions.retainOriginal = retainOriginal;
                                        clipsPendingMedia.add(pendingMedia);
                                    }
                                }
                            }
                        }
                        frame.label = 1;
                        // The list is emitted even when it is empty because no draft qualified.
                        emitted = srcData8.emit(clipsPendingMedia, frame);
                        break;
                    }
                case 9:
                    {
                        // This branch forwards nothing and ignores the continuation. It wraps
                        // source's ListCallbacks in a SimpleListCallback, passes the list to the
                        // adapter's dispatcher, and returns Unit without ever suspending.
                        List items2 = (List) value;
                        BackgroundListAdapter dep3 = (BackgroundListAdapter) dependency;
                        ListCallbacks srcData9 = (ListCallbacks) source;
                        SimpleListCallback wrapper = new SimpleListCallback(srcData9);
                        dep3.dispatcher.dispatch(wrapper, items2);
                        break done;
                    }
                case 10:
                    {
                        int isOwnFrame;
                        if (continuation instanceof ResumeContinuationState) {
                            int kind = ((ResumeContinuationState) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 22) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        ResumeContinuationState frame;
                        if (isOwnFrame != 0) {
                            frame = (ResumeContinuationState) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = ResumeContinuationState.create(this, continuation, 22);
                            }
                        } else {
                            frame = ResumeContinuationState.create(this, continuation, 22);
                        }
                        result = frame.resumeResult;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData10 = (Emitter) dependency;
                        // The incoming value must be an ApiSuccess or an ApiError2. A null value
                        // fails requireNonNull, and any other Result4 raises the exception from
                        // CollectionUtils4.newIllegalArgument.
                        Result4 resumeState = (Result4) value;
                        UserSession session = ((PublishStatusWatcher) source).session;
                        NullChecks.requireNonNull(resumeState);
                        // The watcher's session is checked up front, because the error path below
                        // needs it to obtain a context for ErrorReporter.
                        NullChecks.checkArgumentNotNull(session, 1);
                        CreationFailure failure;
                        PublishResult resultWrapper;
                        if (resumeState instanceof ApiSuccess) {
                            // Only the first payload of a successful response is used, and later
                            // payloads are ignored.
                            PublishPayload firstPayload = (PublishPayload) ListUtils4.firstOrNull(((PublishHolder) ((ApiSuccess) resumeState).data).getPayload());
                            if (firstPayload != null) {
                                PublishInfo info = firstPayload.getInfo();
                                IndexedSupplierB supplier = new IndexedSupplierB(resumeState, 122);
                                PublishMedia media = firstPayload.get();
                                // firstPayload.get is called twice, once read as media and once as
                                // a tree. A missing media leaves the status null and a missing
                                // tree leaves the optional string null, and both nulls go on to
                                // AsyncPublishStatusMapper.toPublishResult with the info and a
                                // supplier built over the response.
                                PublishStatus status = media != null ? media.getStatus() : null;
                                TreeModel mediaTree = firstPayload.get();
                                resultWrapper = AsyncPublishStatusMapper.toPublishResult(status, info, mediaTree != null ? mediaTree.innerData.getOptionalString(954925063) : null, supplier);
                            } else {
                                // An empty payload list becomes a failure by classifying a newly
                                // built empty-post-array exception. If classification returns
                                // null, the branch raises an illegal-state exception with a
                                // message, and nothing is emitted.
                                failure = AsyncPublishHelper.classifyPollingException(AsyncPublishHelper.newEmptyPostArrayException(), false);
                                if (failure == null) {
                                    throw CollectionUtils4.newIllegalStateWithMessage("classifyPollingException must not return null for the empty-post-array exception");
                                }
                                resultWrapper = ResultWrapper4.of(failure);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        } else {
                            if (!(resumeState instanceof ApiError2)) {
                                throw CollectionUtils4.newIllegalArgument();
                            }
                            // The error is cast to AsyncPublishStatusPollingException, so any
                            // other Throwable inside an ApiError2 ends in a ClassCastException.
                            AsyncPublishStatusPollingException configException = (AsyncPublishStatusPollingException) ((ApiError2) resumeState).error;
                            Throwable cause = configException.getCause();
                            // The wrapping AsyncLiveQueryFailureException takes the cause and its
                            // message when a cause exists, and otherwise takes the polling
                            // exception itself.
                            if (cause == null) {
                                cause = configException;
                            }
                            String message = cause.getMessage();
                            AsyncLiveQueryFailureException queryFailure = new AsyncLiveQueryFailureException(message, cause);
                            CreationFailure polledFailure = AsyncPublishHelper.classifyPollingException(configException, false);
                            // When classification yields no failure, ErrorReporter builds one from
                            // the session's context, the fixed message and the wrapped exception,
                            // so the branch still has a failure to copy.
                            if (polledFailure == null) {
                                ErrorReporter reporter = ErrorReporter.INSTANCE;
                                Context context = SessionContext6.contextOf(session);
                                polledFailure = reporter.report(new ErrorContext2(context), "Failed on configure polling", queryFailure, -1);
                            }
                            // On this path the failure is copied with the wrapped query exception
                            // attached, then wrapped as a PublishResult and emitted the same way a
                            // success is.
                            failure = CreationFailure.copyWith(polledFailure, null, null, null, null, queryFailure, 959, false);
                            resultWrapper = ResultWrapper4.of(failure);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        frame.label = 1;
                        emitted = srcData10.emit(resultWrapper, frame);
                        break;
                    }
                case 11:
                    {
                        int progress = CollectionUtils4.toInt(value);
                        // source is the worker whose progress is tracked, and dependency is the
                        // PendingMedia whose cancelled flag decides whether a refresh happens.
                        PendingMediaWorker worker = (PendingMediaWorker) source;
                        WorkerProgressState progressState = worker.progressState;
                        Number lastProgress = progressState.progress;
                        // Progress is deduplicated: a value equal to the stored one returns at
                        // once. For example, 40 after 40 changes nothing, while 41 is stored and
                        // may refresh. A null stored progress never matches, so the next value is
                        // always stored.
                        if (lastProgress != null && lastProgress.intValue() == progress) {
                            break done;
                        }
                        // The new progress is stored even when the worker is stopped or the media
                        // cancelled, and only the refresh is skipped. A later identical value is
                        // therefore still treated as a repeat.
                        progressState.progress = BundleUtils2.boxInt(progress);
                        if (!worker.isStopped() && !((PendingMedia) dependency).flags.cancelled) {
                            PendingMediaWorker.refreshProgress(worker);
                        }
                        break done;
                    }
                case 12:
                    {
                        List mediaModels = ((ListState4) value).items;
                        ArrayList items = CollectionUtils4.newArrayList();
                        for (Object item : mediaModels) {
                            // Items with an empty uri are dropped before any mapping.
                            if (((PendingMediaItem) item).uri.length() > 0) {
                                items.add(item);
                            }
                        }
                        // remoteMedia stays an empty list when the feature flag is off. On the
                        // first tab in default mode, the gallery below is then cleared and
                        // refilled with nothing.
                        List remoteMedia = CollectionUtils4.newArrayList();
                        SettingsModel model = (SettingsModel) source;
                        if (FeatureFlags.isEnabled(ConfigResolver.resolve(model.configSource))) {
                            AbstractCollection modifiedList = CollectionUtils4.newArrayList();
                            for (PendingMediaItem selectedMedia : (ArrayList<PendingMediaItem>) items) {
                                NullChecks.checkArgumentNotNull(selectedMedia, 0);
                                // Each uri is parsed into an image URL with -1 for both size
                                // arguments. That one URL object fills both image URL positions of
                                // the RemoteMedia and also supplies its url string.
                                SimpleImageUrl selectedMediaUrl = ImageInfoUtils.create(UriParser.parse(selectedMedia.uri), -1, -1);
                                String caption = selectedMedia.name;
                                // The media counts as a video only when its mediaType equals video
                                // exactly. Calling equals on the literal makes a null mediaType
                                // give false instead of throwing.
                                boolean isVideo = "video".equals(selectedMedia.mediaType);
                                int width = (int) selectedMedia.width;
                                // The timestamp is read as a long through HashUtils3 and converted
                                // from milliseconds to seconds before it becomes createdAt.
                                long timestamp = TimeUnits.millisToSeconds(HashUtils3.getLongValue(selectedMedia.timestamp));
                                boolean isEdited = selectedMedia.isVisible;
                                boolean hasAudio = selectedMedia.hasAudio;
                                Long createdAt = timestamp;
                                // Every item gets its own new upload metadata whose nullable
                                // fields are all null and whose five flags are all false.
                                MediaUploadMetadata uploadMetadata = new MediaUploadMetadata(null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        false, false, false, false, false);
                                String urlString = selectedMediaUrl.getUrl();
                                // After the fields read above, the RemoteMedia gets the fixed
                                // flags false, false and true, with hasAudio and the item's
                                // isVisible value in the last two positions.
                                modifiedList.add(new RemoteMedia(selectedMediaUrl, selectedMediaUrl, uploadMetadata, null, null, createdAt, caption, urlString, width, isVideo,
                                        false, false, true, hasAudio, isEdited));
                            }
                            // Only the first 25 entries of the mapped list are kept.
                            remoteMedia = ListUtils4.limit(modifiedList, 25);
                        }
                        // hasLocale is true when the SmartGlassesDirectImportGalleryRepository
                        // reports no active selection, and it later decides whether the first item
                        // is auto-selected.
                        boolean hasLocale = !((SmartGlassesDirectImportGalleryRepository) dependency).hasActiveSelection();
                        // The gallery is rebuilt only on the first tab in the default mode. In any
                        // other tab or mode, the mapped media are computed and then discarded.
                        if (NullChecks.areEqual(model.tab, MediaTabs.FIRST_TAB) && model.mode == Constants2.DEFAULT_MODE) {
                            GalleryState galleryState = model.gallery;
                            NullChecks.checkArgumentNotNull(remoteMedia, 0);
                            List stateItems = galleryState.items;
                            // Items and selected ids are cleared before refilling so the gallery
                            // holds only this emission. Each new item's id is added to the
                            // selection as the item is added.
                            stateItems.clear();
                            java.util.Set selectedKeys = galleryState.selectedIds;
                            selectedKeys.clear();
                            for (RemoteMedia remoteMediaItem : (List<RemoteMedia>) remoteMedia) {
                                ImageUrl imageUrl = remoteMediaItem.imageUrl;
                                Integer integerVal = Constants2.DEFAULT_MEDIA_TYPE;
                                String mediaKey = remoteMediaItem.mediaKey;
                                GalleryItem galleryItem = new GalleryItem(null, null, null, remoteMediaItem, null, imageUrl, integerVal, mediaKey, -1);
                                stateItems.add(galleryItem);
                                selectedKeys.add(galleryItem.itemId);
                            }
                            // The gallery is marked dirty and refreshed once, after the whole list
                            // is rebuilt, rather than once per item.
                            galleryState.dirty = true;
                            galleryState.refresh();
                            // Auto-selection runs only when there is no active selection and at
                            // least one item. suppressSelection is true only for the duration of
                            // the selectItem call on the first item.
                            if (hasLocale && ListUtils4.firstOrNull(stateItems) != null) {
                                model.suppressSelection = true;
                                galleryState.selectItem((GalleryItem) ListUtils4.firstOrNull(stateItems), true, false);
                                model.suppressSelection = false;
                            }
                        }
                        break done;
                    }
                case 13:
                    {
                        int isOwnFrame;
                        if (continuation instanceof ResumeContinuationState) {
                            int kind = ((ResumeContinuationState) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 40) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        ResumeContinuationState frame;
                        if (isOwnFrame != 0) {
                            frame = (ResumeContinuationState) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = ResumeContinuationState.create(this, continuation, 40);
                            }
                        } else {
                            frame = ResumeContinuationState.create(this, continuation, 40);
                        }
                        resumed = frame.resumeResult;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(resumed);
                            break done;
                        }
                        ResultUtils.throwOnFailure(resumed);
                        // Here source is the downstream Emitter and dependency is the key looked
                        // up in the incoming map.
                        Emitter srcData13 = (Emitter) source;
                        Object insideState = ((java.util.Map) value).get(dependency);
                        // A missing key, or one mapped to null, emits EmptyList2.INSTANCE, so
                        // downstream never receives null from this branch.
                        Object emittedState = insideState == null ? EmptyList2.INSTANCE : insideState;
                        frame.label = 1;
                        emitted = srcData13.emit(emittedState, frame);
                        break;
                    }
                default:
                    {
                        int isOwnFrame;
                        if (continuation instanceof ResumeContinuationState) {
                            int kind = ((ResumeContinuationState) continuation).kind;
                            isOwnFrame = 1;
                            if (kind != 44) {
                                isOwnFrame = 0;
                            }
                        } else {
                            isOwnFrame = 0;
                        }
                        ResumeContinuationState frame;
                        if (isOwnFrame != 0) {
                            frame = (ResumeContinuationState) continuation;
                            int label = frame.label;
                            if ((label & 0x80000000) != 0) {
                                frame.label = label - Integer.MIN_VALUE;
                            } else {
                                frame = ResumeContinuationState.create(this, continuation, 44);
                            }
                        } else {
                            frame = ResumeContinuationState.create(this, continuation, 44);
                        }
                        result = frame.resumeResult;
                        suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = frame.label;
                        if (label != 0) {
                            if (label != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ResultUtils.throwOnFailure(result);
                            break done;
                        }
                        ResultUtils.throwOnFailure(result);
                        Emitter srcData14 = (Emitter) source;
                        String json = (String) value;
                        PendingMediaConfig config = (PendingMediaConfig) dependency;
                        // Parsed items are appended to the list that ListFactory3.newEmptyList
                        // builds from the raw string, and that list is emitted whether or not
                        // parsing succeeds.
                        AbstractCollection pendingMedias = ListFactory3.newEmptyList(json);
                        try {
                            // Lets the checked JSONException be caught although the parser does not declare it.
                            if (false) {
                                throw (JSONException) null;
                            }
                            // optJSONArray returns null when fetch_pending_media is absent or not
                            // an array, and the list is then emitted with no parsed items added.
                            JSONArray innerArray = BundleUtils2.parseJsonObject(json).optJSONArray("fetch_pending_media");
                            if (innerArray != null) {
                                int length = innerArray.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject mediaItemJson = innerArray.optJSONObject(index);
                                    // Entries that are not JSON objects come back from
                                    // optJSONObject as null and are skipped. For example, an array
                                    // holding one object and the number 5 adds one item.
                                    if (mediaItemJson != null) {
                                        // Each object is parsed by PendingMediaItem.fromJson with
                                        // a helper obtained from the config through
                                        // ObjectHelpers2.resolveHelper.
                                        pendingMedias.add(PendingMediaItem.fromJson(ObjectHelpers2.resolveHelper(config, 68), mediaItemJson));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A JSON failure is only logged through the config's logger. Items
                            // parsed before the failure stay in the list and are still emitted.
                            ErrorLogger.log(config.logger, Constants2.LOG_TAG, e.toString());
                        }
                        frame.label = 1;
                        emitted = srcData14.emit(pendingMedias, frame);
                        break;
                    }
            }
            // An identity comparison with COROUTINE_SUSPENDED shows whether the downstream emit
            // parked. Returning the marker lets the caller suspend, and the frame's label 1 later
            // routes the resumption to the finishing path.
            if (emitted == suspended) {
                return suspended;
            }
        }
        // Reached by every branch that finished without suspending, including the branches that
        // never forward, the null-overlay skip and the resumed label 1 paths.
        return Unit.INSTANCE;
    }
}
