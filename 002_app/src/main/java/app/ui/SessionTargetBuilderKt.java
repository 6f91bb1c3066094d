/*
 * Builds a SessionTarget from landscape media that has a non-blank MIME type, and returns null in
 * every other case.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SessionTargetBuilderKt {
    public static final SessionTarget buildSessionTarget(SizedMedia media, Integer landscapeMode) {
        SizedMedia sizedMedia;
        // For video, the first carousel child of the session model is checked instead. The
        // target's resolved media is then that child, while source stays the media passed in.
        if (media.isVideo()) {
            SessionSizedMedia sessionMedia = (SessionSizedMedia) media;
            MediaModel4 child = MediaUtils.getCarouselChild(sessionMedia.model, 0);
            if (child == null || !(sizedMedia = new SessionSizedMedia(sessionMedia.session, child)).isLandscape()) {
                return null;
            }
        } else if (media.isLandscape()) {
            sizedMedia = media;
        } else {
            return null;
        }
        String mimeType = sizedMedia.getMimeType();
        if (mimeType == null || StringUtils2.isBlank(mimeType)) {
            return null;
        }
        SessionTarget target = new SessionTarget();
        target.landscapeMode = landscapeMode;
        target.source = media;
        target.resolved = sizedMedia;
        target.mimeType = mimeType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return target;
    }
}
