/*
 * Watches completed media uploads and, for an uploaded auto reshare whose metadata names a
 * client-rendered PNG upload id, launches a coroutine on the dispatcher with the post, the parsed
 * info and this uploader. The post comes from the first child item, or from pngResolver applied to
 * that child's post id. inFlightKeys lets each upload id start a job only while it is absent from
 * the set. uploadStoryImage is a suspendable routine: it calls renderer for a file, hands that
 * file and the upload id to fileUploader, and deletes the file once the upload has finished or
 * failed.
 */
package com.dalnera.barcelona.autoreshare.storyimage;

import X.CollectionHelpers;
import X.CoroutineHelpers;
import X.JsonHelpers;
import X.LogHelper;
import X.MediaItem;
import X.MediaItemListener;
import X.MergedSuspendLambda;
import X.StoryImageInfo;
import X.StringHelpers;
import X.ThreadsPost;
import X.UploaderContinuation;
import X._02aO;
import X._02bn;
import X._02ed;
import X._03jb;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class AutoReshareStoryImageUploader implements MediaItemListener {
    /**
     * Context on which onMediaItemCompleted launches its coroutine.
     */
    public _02aO dispatcher;
    public Function3 fileUploader;
    /**
     * Upload ids already used for a launch; a failed add() blocks a second launch for the same id.
     */
    public ConcurrentHashMap.KeySetView inFlightKeys;
    public Function1 pngResolver;
    /**
     * Called with the post, the dark-mode flag and the continuation; a null result means there is
     * no file and nothing is uploaded.
     */
    public Function3 renderer;
    public static final AutoReshareStoryImageUploader$Companion Companion = new AutoReshareStoryImageUploader$Companion(0);

    // Renders the post into a story image file, uploads it and deletes the local file afterwards.
    public static final Object uploadStoryImage(StoryImageInfo info, AutoReshareStoryImageUploader uploader, ThreadsPost post, _02bn continuation) {
        UploaderContinuation state;
        // Same resume check as elsewhere: the own type tag plus the sign bit mean resume, and
        // removing the bit leaves the real label.
        if (continuation instanceof UploaderContinuation && ((UploaderContinuation) continuation).typeTag == 2
                && (((UploaderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UploaderContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = UploaderContinuation.create(uploader, continuation, 2);
        }
        Object result = state.result;
        _02ed coroutineSuspended = _02ed.COROUTINE_SUSPENDED;
        int label = state.label;
        File file = null;
        // Label 1 resumes after rendering with info restored. Label 2 resumes after uploading with
        // the file restored and skips rendering entirely.
        switch (label) {
            case 0:
                _03jb.A01(result);
                break;
            case 1:
                info = (StoryImageInfo) state.savedState;
                break;
            case 2:
                file = (File) state.savedFile;
                break;
            default:
                throw CoroutineHelpers.resumeBeforeInvokeException();
        }
        String uploadedId = null;
        try {
            if (label != 2) {
                if (label == 0) {
                    Function3 renderer = uploader.renderer;
                    Boolean darkMode = info.darkMode;
                    state.savedState = info;
                    state.label = 1;
                    result = renderer.invoke(post, darkMode, state);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    _03jb.A01(result);
                }
                file = (File) result;
            }
            if (file != null) {
                // The rendered file is removed whether the upload succeeds or fails, but not while suspended.
                try {
                    if (label != 2) {
                        Function3 fileUploader = uploader.fileUploader;
                        String uploadId = info.uploadId;
                        // info is not read after this point, so savedState is cleared while the
                        // file is kept for the resume and the deletion.
                        state.savedState = null;
                        state.savedFile = file;
                        state.label = 2;
                        result = fileUploader.invoke(file, uploadId, state);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } else {
                        _03jb.A01(result);
                    }
                    uploadedId = (String) result;
                } catch (Throwable t) {
                    file.delete();
                    throw t;
                }
                file.delete();
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            LogHelper.logError("AutoReshareStoryImageUploader", e,
                    "Could not make or upload the auto reshare's story image");
        }
        // This is also reached when rendering produced no file or the upload threw, since
        // uploadedId then stays null.
        if (uploadedId == null) {
            LogHelper.logMessage("AutoReshareStoryImageUploader",
                    "No story image for the auto reshare; the server publishes its own");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onMediaItemFailed(MediaItem item) {
    }

    @Override
    public final void onMediaItemCompleted(MediaItem item) {
        // Items that are not both uploaded and marked auto reshare are ignored.
        if (!(item.isUploaded() && item.isAutoReshare())) {
            return;
        }
        String metadata = item.shareInfo.metadataJson;
        StoryImageInfo uploadId = null;
        // Missing metadata, malformed JSON or an empty upload id all leave uploadId null, which
        // ends the method at the check below.
        if (metadata != null) {
            try {
                JSONObject jsonObject = JsonHelpers.parseObject(metadata);
                String optString = jsonObject.optString("client_rendered_png_upload_id");
                if (StringHelpers.length(optString) > 0) {
                    boolean optBoolean = jsonObject.optBoolean("is_dark_mode");
                    uploadId = new StoryImageInfo();
                    uploadId.uploadId = optString;
                    uploadId.darkMode = optBoolean;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } catch (JSONException unused) {
            }
        }
        // With no children, or a child with neither a post nor a post id, invoke stays null and
        // nothing is launched.
        MediaItem firstChild = (MediaItem) CollectionHelpers.firstOrNull(item.childItems);
        Object invoke;
        if (firstChild != null) {
            invoke = firstChild.post;
            if (invoke == null) {
                String str = firstChild.postId;
                invoke = str != null ? this.pngResolver.invoke(str) : null;
            }
        } else {
            invoke = null;
        }
        // The set is tried last, so an id is recorded only when a launch follows. add() checks and
        // records in one step, so two completions with the same id start one job.
        if (uploadId == null || invoke == null || !this.inFlightKeys.add(uploadId.uploadId)) {
            return;
        }
        CoroutineHelpers.launch(new MergedSuspendLambda(invoke, uploadId, this, null, 14), this.dispatcher);
    }
}
