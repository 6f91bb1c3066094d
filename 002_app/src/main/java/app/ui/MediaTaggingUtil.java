/*
 * Decides whether a reel button can be shown and finds a tagged image's aspect ratio.
 * canShowReelButton returns true in two cases: when imageClipsEnabled is non-null, the long config
 * param is above 1 and the boolean config param is set; or, failing that, when the target is the
 * shared-album create-reel button and its gate is on. getAspectRatio prefers the stored ratio and
 * otherwise measures the image file.
 */
package app.ui;

import android.graphics.BitmapFactory;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;

public abstract class MediaTaggingUtil {
    public static final boolean canShowReelButton(
            AvatarSectionTarget avatarSectionTarget,
            UserSession userSession,
            Boolean imageClipsEnabled) {
        Preconditions.checkIndex(userSession, 0);
        // Only whether imageClipsEnabled is null is checked, never its value.
        if (imageClipsEnabled != null && CollectionUtils4.getLongParam(
                MobileConfigProvider.getConfig(userSession, false),
                36592936678589424L) > 1
                && CollectionUtils4.getBooleanParam(
                MobileConfigProvider.getConfig(userSession, false),
                36311461701944256L)) {
            return true;
        } else if (avatarSectionTarget != AvatarSectionTarget.CLIPS_DIRECT_SHARED_ALBUM_CREATE_REEL_BUTTON
                || !ClipsSharedAlbumGate.isEnabled(userSession)) {
            return false;
        }
        return true;
    }

    public static final float getAspectRatio(MediaTaggingInfo mediaTaggingInfo) {
        if (mediaTaggingInfo.hasAspectRatio) {
            return mediaTaggingInfo.aspectRatio;
        }
        // Only read the image bounds, without decoding the pixels
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        ImageUrl imageUrl = mediaTaggingInfo.imageUrl;
        if (imageUrl != null) {
            // The URL is parsed and its path is decoded as a local file.
            BitmapFactory.decodeFile(UriParser.parse(imageUrl.getUrl()).getPath(), options);
        }
        // Example: a 1080×1350 image gives 0.8.
        return ((float) options.outWidth) / ((float) options.outHeight);
    }
}
