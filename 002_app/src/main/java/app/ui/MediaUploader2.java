/*
 * Starts one background upload for each pending authenticity media item. Each call first resets
 * the shared tracking state. For every item it then maps the medium string to a media type and a
 * scope id, builds an upload sink for the session, and launches the upload task in that scope. The
 * tasks run concurrently, and each one is handed this instance, the session token, the item's key
 * and the batch size.
 */
package app.ui;

import android.os.Handler;

import com.facebook.smartcapture.logging.AuthenticityUploadMedium;
import com.dalnera.authenticity.uploader.AuthenticityMediaServiceUploader$upload$2;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import java.io.File;
import java.util.List;

public final class MediaUploader2 implements UploadListener {
    public Handler handler;
    public UserSession session;
    public java.util.Map pendingUploads;
    public boolean uploadInProgress;

    @Override
    public final void uploadMedia(ReminderCallbacks dataDeletionLogger, Long timeoutInMswhenCallbackIsMissing, String sessionToken, String userIntegrityFingerprint, List uploadRequests) {
        Preconditions.checkIndex(uploadRequests, 0);
        // Clearing here means a new batch discards any tracking left from an earlier call, even if
        // that call's tasks are still running.
        this.pendingUploads.clear();
        this.uploadInProgress = false;
        for (PendingItem2 pendingItem2 : (List<PendingItem2>) uploadRequests) {
            String key = (String) pendingItem2.key;
            File file = (File) pendingItem2.file;
            String medium = (String) pendingItem2.medium;
            // size is the count of the whole batch and is the same for every item; it is not this
            // item's position.
            int size = uploadRequests.size();
            // A selfie-video medium maps to IGWB_SELFIE_CAPTCHA and a selfie-photo medium to
            // IGWB_SELFIE_CAPTCHA_SNAPSHOT; any other string falls through to IGWB_ID_CAPTCHA.
            MediaType mediaType = Preconditions.areEqual(medium, AuthenticityUploadMedium.SELFIE_VIDEO_NATIVE.getValue())
                    ? MediaType.IGWB_SELFIE_CAPTCHA
                    : Preconditions.areEqual(medium, AuthenticityUploadMedium.SELFIE_PHOTO_NATIVE.getValue())
                    ? MediaType.IGWB_SELFIE_CAPTCHA_SNAPSHOT : MediaType.IGWB_ID_CAPTCHA;
            // A timestamp string and a token are drawn per item rather than once per batch.
            String nanoTimeString = TimeStrings.nanoTimeString();
            String newToken = Tokens.newToken();
            UploadRequest uploadRequest = new UploadRequest(this.session, null, null, null, null, null, null, 510, 0L);
            UploadSink uploadSink = new UploadSink(uploadRequest);
            int scopeId;
            // The scope choice follows the same three branches as the media type: video uses 655,
            // photo uses 1164305889, and anything else uses 677.
            if (Preconditions.areEqual(medium, AuthenticityUploadMedium.SELFIE_VIDEO_NATIVE.getValue())) {
                scopeId = 655;
            } else {
                boolean isPhoto = Preconditions.areEqual(medium, AuthenticityUploadMedium.SELFIE_PHOTO_NATIVE.getValue());
                scopeId = 677;
                if (isPhoto) {
                    scopeId = 1164305889;
                }
            }
            // The launch does not wait, so this method returns before any upload finishes and
            // collects no result.
            CollectionUtils4.launchInScope(new AuthenticityMediaServiceUploader$upload$2(uploadSink, dataDeletionLogger, this, mediaType, file, nanoTimeString, sessionToken, medium, newToken, key, null, size), IgApplicationScope.scopeFor(scopeId));
        }
    }
}
