/*
 * Handles configure failures that need the media sent again. handleConfigureFailure either marks
 * only the cover photo for reupload, moving the status back to UPLOADED_VIDEO, or resets the whole
 * media through resetForReupload. It then builds a CreationFailure, reports it to the context's
 * failure listener and returns it. resetForReupload clears upload progress and trims sticker
 * isolation data, and it can drop the dub request owner and the voiceover result.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.DubRequestOwner;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.IngestionData;
import com.dalnera.pendingmedia.model.PublishState;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.StickerIsolationData;

public final class MediaReuploadHelper {
    public static final MediaReuploadHelper INSTANCE = new MediaReuploadHelper(0);

    public MediaReuploadHelper() {
    }

    public final CreationFailure handleConfigureFailure(ShareTypeProvider shareType, ConfigureContext context, String message, int httpCode, boolean isServerPtv, boolean shouldResetVoiceover, boolean isCoverPhotoFailure) {
        PendingMedia media = context.media;
        String errorMessage;
        if (isCoverPhotoFailure) {
            PublishState state = media.publishState;
            state.retryCounters.coverReuploads++;
            state.setStatus(Status.UPLOADED_VIDEO);
            media.ingestionData.coverNeedsReupload = true;
            errorMessage = StringUtils.concat("Failed on configure: Reply: Cover photo needs reupload ", message);
        } else {
            resetForReupload(media, shouldResetVoiceover);
            errorMessage = StringUtils.concat("Failed on configure: Reply: Media needs reupload ", message);
        }
        // isServerPtv picks the error type in both branches, and the built message fills both text
        // fields of the failure.
        ErrorType errorType = isServerPtv ? ErrorType.SERVER_PTV_MAY_FALLBACK_ERROR : ErrorType.MEDIA_NEEDS_REUPLOAD;
        CreationFailure creationFailure = new CreationFailure(errorType, errorMessage, errorMessage, null, null, null, null, httpCode, false, false);
        context.failureListener.onConfigureFailure(creationFailure, media, shareType);
        return creationFailure;
    }

    public final void resetForReupload(PendingMedia media, boolean shouldResetVoiceover) {
        PublishState state = media.publishState;
        state.retryCounters.mediaReuploads++;
        state.setStatus(Status.NOT_UPLOADED);
        // Clearing uploadId and the uploaded segments together with the NOT_UPLOADED status means
        // no earlier upload progress is carried into the next attempt.
        media.uploadId = null;
        media.segmentTracker.uploadedSegments.clear();
        IngestionData data = media.ingestionData;
        StickerIsolationData isolationData = data.stickerIsolationData;
        if (isolationData != null) {
            String str = isolationData.sourceUri;
            // When sourceUri is null, the isolation data is left as it was.
            if (str != null) {
                // Keep only the isolation source and its flags; everything else is recomputed on reupload.
                data.stickerIsolationData = new StickerIsolationData(isolationData.isFromServer, str, isolationData.isAutoIsolated, isolationData.isEdited);
            }
        }
        DubRequestOwner owner = data.dubRequestOwner;
        // The owner is cleared only if keepDubRequest is false and the owner is CONFIGURE or NONE;
        // any other owner is kept.
        if (!media.keepDubRequest && (owner == DubRequestOwner.CONFIGURE || owner == DubRequestOwner.NONE)) {
            data.dubRequestOwner = null;
        }
        media.reuploadCount++;
        // Counters are bumped on every call, so each reset adds one to both mediaReuploads and
        // reuploadCount.
        if (shouldResetVoiceover) {
            media.setVoiceoverResult(null);
        }
    }

    public MediaReuploadHelper(int i) {
    }
}
