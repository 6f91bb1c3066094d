/*
 * Turns a pending followers share into an album whose first linked media becomes the shared item.
 * It returns null at once unless the parent media is not yet publishing, the share type is
 * followers share, a current media session exists and a config gate is on. Otherwise it prepares
 * the album, holds the parent draft, stamps the child with the parent's capture session id,
 * removes the parent from the target and reports the child's id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import redex.$StoreFenceHelper;

public abstract class AlbumShareHelper {
    public static final String shareFollowersAlbum(UserSession session, final PhotoEditorBridge target, final PendingMedia mainMedia, final PendingMediaManager pendingMediaManager) {
        if (mainMedia.isPublishing() || target.getShareType() != CreationSessionType.FOLLOWERS_SHARE) return null;
        // The target must be an ItemWrapperImpl or this cast throws; its creation session is read
        // here and written again near the end.
        ItemWrapperImpl wrapper = (ItemWrapperImpl) target;
        MediaSession mediaSession = wrapper.creationSession.currentMediaSession;
        if (mediaSession == null) {
            DebugLogger.logMessage("MediaCaptureActivity", StringUtils.concat("No media session to wrap into album for media ", mainMedia.mediaId), null);
            return null;
        }
        UserSession userSession = session;
        if (!CollectionUtils4.isEnabled(MobileConfigProvider.getConfigFor(userSession, false), 36332665955185624L)) return null;
        AlbumPreparer.prepare(userSession, mainMedia);
        PendingMedia childMedia = (PendingMedia) ListUtils4.firstOrNull(mainMedia.getLinkedMedia());
        // If the parent has no linked media after preparation, no draft is held and nothing
        // changes.
        if (childMedia == null) return null;
        AlbumUtils.holdDraft(userSession, mainMedia, mainMedia.mediaId);
        String parentCaptureSessionId = mainMedia.getPath();
        String childMediaId = childMedia.mediaId;
        CaptureWaterfallIdMutation mutation = new CaptureWaterfallIdMutation();
        mutation.captureSessionId = parentCaptureSessionId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AlbumUtils.applyToHeldDraft(userSession, mutation, childMediaId, new ActionTask5(parentCaptureSessionId, childMedia, 198), false);
        pendingMediaManager.updateLinkedMedia(mainMedia, mainMedia.getLinkedMedia());
        target.onPendingRemoved(mainMedia.mediaId);
        CreationSession creationSession = wrapper.creationSession;
        // The media session read at the start is appended to the session list and set as current
        // again.
        creationSession.mediaSessions.add(mediaSession);
        creationSession.currentMediaSession = mediaSession;
        String mediaId = childMedia.mediaId;
        target.onShareComplete(mediaId);
        return mediaId;
    }
}
