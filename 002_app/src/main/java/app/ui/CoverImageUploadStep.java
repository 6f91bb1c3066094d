/*
 * Pipeline step that either uploads a media item's cover image or settles the cover stage without
 * one. Target types outside UploadCoverImageStepKt.ELIGIBLE_TYPES get the skip step at once. When
 * UploadGate accepts the media and session, the step either hands off to direct upload or, for
 * clips whose cover file has vanished, tries to rebuild the cover from a video frame before
 * calling ImageUploadUtil.uploadImage. Otherwise it marks the upload state UPLOADED and returns
 * the success step.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.pendingmedia.service.upload.ImageUploadUtil;
import com.dalnera.pendingmedia.service.upload.UploadCoverImageStepKt;

public final class CoverImageUploadStep implements StepContext {

    public CoverImageUploadStep() {}

    @Override
    public Object execute(ConfigureContext context, StepContinuation completion) {
        PendingMedia media = context.media;
        NullChecks.requireNonNullValue(media.uploadState.status);

        if (!UploadCoverImageStepKt.ELIGIBLE_TYPES.contains(media.uploadState.targetType)) {
            return IngestionSkipStep.instance;
        }

        UserSession session = context.session;
        if (UploadGate.isSupported(media) && UploadGate.isEnabled(session, media)) {
            // Direct upload bypasses both the recovery path and the markStep call below.
            if (media.coverParams.directUpload) {
                return UploadCoverImageStepKt.uploadCover(context, completion);
            }

            String coverPhotoPath = media.coverPhotoPath;
            if (media.getShareType() == ShareType.CLIPS && coverPhotoPath != null) {
                // Recovery runs only for CLIPS shares whose cover path is set but names no
                // existing file, and only when the first session config flag is on; otherwise the
                // upload goes ahead with the cover path as it is.
                if (!MediaHelpers.fileExists(coverPhotoPath)) {
                    if (CollectionUtils4.getBoolean(
                            CollectionUtils4.getConfigWithOption(session, false),
                            36325940036522778L)) {
                        // Set before the video check, so it stays true even when recovery fails
                        // right after.
                        media.coverRecoveryAttempted = true;
                        String videoPath = media.videoPath;
                        if (videoPath != null && MediaHelpers.fileExists(videoPath)) {
                            int frameOffset = 0;
                            // Frame choice: a non-gallery cover is re-extracted at coverFrameTime;
                            // a gallery cover has no stored frame, so with the second flag on it
                            // falls back to offset 0, and with it off it uploads at once without
                            // extracting.
                            if (!media.coverFromGallery) {
                                frameOffset = media.coverFrameTime;
                            } else {
                                if (!CollectionUtils4.getBoolean(
                                        CollectionUtils4.getConfigWithOption(session, false),
                                        36325940036457241L)) {
                                    Logger9.warn("UploadCoverImageStep", "Gallery cover photo missing, fallback disabled");
                                    ImageUploadUtil util = ImageUploadUtil.INSTANCE;
                                    ImageUploadUtil.markStep(context, 1109);
                                    return ImageUploadUtil.uploadImage(context, util, media.imageUploadKey, completion, false);
                                }
                                Logger9.warn("UploadCoverImageStep", "Gallery cover photo missing, falling back to video frame 0");
                            }
                            // A null result leaves coverFilePath unchanged and coverRecovered
                            // unset; the upload below still runs.
                            String newCoverPath = UploadCoverImageStepKt.extractFrame(videoPath, frameOffset);
                            if (newCoverPath != null) {
                                media.coverRecovered = true;
                                media.coverFilePath = newCoverPath;
                            } else {
                                Logger9.warn("UploadCoverImageStep", "Cover photo recovery failed: frame extraction returned null");
                            }
                        } else {
                            Logger9.warn("UploadCoverImageStep", "Cover photo recovery failed: video file not available");
                        }
                    }
                }
            }

            // Apart from the early gallery return above, which makes the same call, every gated
            // non-direct path ends here with step marker 1109 and the same upload key.
            ImageUploadUtil util = ImageUploadUtil.INSTANCE;
            ImageUploadUtil.markStep(context, 1109);
            return ImageUploadUtil.uploadImage(context, util, media.imageUploadKey, completion, false);
        } else {
            // Gate refused: progress reports the cover stage as complete (1.0) only under this
            // config flag, but status becomes UPLOADED either way.
            if (CollectionUtils4.getBoolean(CollectionUtils4.getConfig(session), 36327688088083851L)) {
                media.updateProgress(CoverPhotoState.COVER_PHOTO_UPLOADING, 1.0);
            }
            media.uploadState.setStatus(Status.UPLOADED);
            return IngestionSuccessStep.instance;
        }
    }

    @Override
    public String getName() {
        return "UploadCoverImage";
    }

    public CoverImageUploadStep(int i) {}
}
