/*
 * Routes upload progress into the pending media's progress states; the start, success, failure and
 * cancel callbacks do nothing.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;
import com.dalnera.model.mediatype.MediaType;

public final class UploadProgressListener implements UploadListener {
    public PendingMedia mediaUpload;
    public boolean progressPaused;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(UploadContext context) {
    }

    @Override
    public final void onFailure(UploadFailureException uploadFailureException) {
    }

    @Override
    public final void onProgress(float progress) {
        // While progressPaused is set, progress reports are dropped rather than queued.
        if (this.progressPaused) {
            return;
        }
        double progress2 = progress;
        PendingMedia media = this.mediaUpload;
        // A photo moves RENDERING and MEDIA_UPLOADING to the same value, and skips
        // COVER_PHOTO_UPLOADING once the upload state is ready and the cover is ready. Other media
        // types update only COVER_PHOTO_UPLOADING.
        if (media.mediaType == MediaType.PHOTO) {
            media.setProgress(CoverPhotoState.RENDERING, progress2);
            media.setProgress(CoverPhotoState.MEDIA_UPLOADING, progress2);
            if (media.getUploadState().ready && media.isCoverReady()) {
                return;
            }
        }
        media.setProgress(CoverPhotoState.COVER_PHOTO_UPLOADING, progress2);
    }

    @Override
    public final void onCancel() {
    }
}
