/*
 * Builds avatar drawables for stories and profile images. createStoryDrawable reads a media item
 * and picks either its base image URL or the URL of its larger variant, when that variant suits
 * the view. It passes both URLs, ring colours and a scaled size to AvatarDrawable. createDrawable
 * returns the TimeoutController built by createAvatarView in one case: no media source is given,
 * the URL parses to a URI and a session config flag is on. Otherwise it also returns an
 * AvatarDrawable. The same two translucent white colour resources feed every drawable built here.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

public final class AvatarDrawableFactory {
    /**
     * Shared instance; both constructors are empty, so the int argument has no effect.
     */
    public static final AvatarDrawableFactory instance = new AvatarDrawableFactory(0);

    public AvatarDrawableFactory() {}

    public AvatarDrawableFactory(int i) {}

    public final AvatarDrawable createStoryDrawable(Context context, UserSession userSession, MediaItem8 mediaItem8, boolean z) {
        ImageUrl imageUrl = mediaItem8.imageUrl;
        // A media item without an image URL is rejected with the exception from ViewUtils before
        // any size work.
        if (imageUrl == null) {
            throw ViewUtils.missingValueException();
        }
        String imageUrlString = DrawingHelpers.getImageUrlString(imageUrl);
        MediaItem8 mediaItem82 = mediaItem8.largerItem;
        int pixelArea = ViewMathUtils.pixelArea(mediaItem8.height, mediaItem8.width);
        int largerPixelArea;
        // A missing larger variant gets area -1 so that the size check below skips it.
        if (mediaItem82 == null) {
            largerPixelArea = -1;
        } else {
            largerPixelArea = ViewMathUtils.pixelArea(mediaItem82.width, mediaItem82.height);
        }
        int targetArea = TargetViewSizeUtil.getTargetWidth(context) * TargetViewSizeUtil.getTargetHeight(context);
        // the larger variant is used only when it is bigger than the base image and fits the target view
        MediaItem8 largerItem;
        ImageUrl imageUrl2;
        // Example: a 100x100 base (10000) and a 200x200 larger item (40000) with a 1080x1920
        // target (2073600) select the larger URL. A 2000x2000 larger item (4000000) exceeds the
        // target and keeps the base URL.
        if (pixelArea + 1 <= largerPixelArea && largerPixelArea <= targetArea && (largerItem = mediaItem8.largerItem) != null) {
            imageUrl2 = largerItem.imageUrl;
        } else {
            imageUrl2 = null;
        }
        String mediaKey = MediaItem8.getMediaKey(mediaItem8);
        Integer num = mediaItem8.sourceKind;
        String str = mediaItem8.contentId;
        String str2 = mediaItem8.creatorId;
        String displayUrl;
        // displayUrl is the larger variant's URL when one was chosen and is non-null, else the
        // base URL string; the base string is still passed separately.
        if (imageUrl2 == null || (displayUrl = imageUrl2.getUrl()) == null) {
            displayUrl = imageUrlString;
        }
        float addAccountIconStrokeWidth = CanvasDrawUtils2.getAddAccountIconStrokeWidth(context);
        // The size is scaled from the item's size spec and its width-over-height value, with the
        // extra-large reel ring dimension in pixels as the last argument.
        ScaledSize scaledSize = ScaledSize.createScaled(context, mediaItem8.getSizeSpec(), mediaItem8.width / mediaItem8.height, context.getResources().getDimensionPixelSize(R.dimen.avatar_reel_ring_size_extra_large));
        return new AvatarDrawable(context, userSession, scaledSize, null, num, imageUrlString, mediaKey, str, str2, displayUrl, addAccountIconStrokeWidth, context.getColor(R.color.bds_white_20_transparent), context.getColor(R.color.bds_white_60_transparent), z);
    }

    public static final TimeoutController createAvatarView(Context context, Logger5 logger5, UserSession userSession, ProgressListener2 progressListener2, String str, String str2, int i, int i2) {
        // The placeholder drawable gets the two translucent white colours; the second-to-last flag
        // is true only when a progress listener is supplied.
        return new TimeoutController(context, PlaceholderDrawables.create(context, context.getColor(R.color.bds_white_20_transparent), context.getColor(R.color.bds_white_60_transparent), 158), ImageKind.AVATAR_KIND, ImageScale.AVATAR, logger5, userSession, progressListener2, str2, null, str, i, i2, false, false, true, false, false, ValueChecks.hasValue(progressListener2), false);
    }

    public static final Drawable createDrawable(Context context, UserSession userSession, MediaSource mediaSource, String str, int i, int i2) {
        if (mediaSource == null) {
            String imageUrlString = DrawingHelpers.getImageUrlString(ImageUrlFactory.fromUrl(str));
            Uri uri = null;
            try {
                uri = UriParser.parse(imageUrlString);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unreadable URI leaves uri null
            }
            // Only the no-media-source path can switch to the timeout-backed view, and only when
            // the URI is present and the session's boolean config reads true.
            if (CollectionUtils4.isPresent(uri) && CollectionUtils4.getBooleanConfig(MobileConfigAccess.forSession(userSession), 36321400257526355L)) {
                // The size arguments go in as i2 then i, the same order ScaledSize.create receives
                // them below.
                return createAvatarView(context, null, userSession, null, DrawingHelpers.getImageUrlString(ImageUrlFactory.fromUrl(str)), null, i2, i);
            }
        }
        // Default path: the scale is built from 1.0f, i2, i and -1, and the same URL string is
        // used as both base and display URL. str itself goes into the media key slot that
        // createStoryDrawable fills with getMediaKey.
        return new AvatarDrawable(context, userSession, ScaledSize.create(1.0f, i2, i, -1), mediaSource, null, DrawingHelpers.getImageUrlString(ImageUrlFactory.fromUrl(str)), str, null, null, DrawingHelpers.getImageUrlString(ImageUrlFactory.fromUrl(str)), CanvasDrawUtils2.getAddAccountIconStrokeWidth(context), context.getColor(R.color.bds_white_20_transparent), context.getColor(R.color.bds_white_60_transparent), false);
    }
}
