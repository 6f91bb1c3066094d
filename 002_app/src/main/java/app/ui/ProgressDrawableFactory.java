/*
 * Builds the player-controls object that shows an avatar-style progress indicator for a URL. If
 * the URL parses and the session check passes, it creates and runs a TimeoutController3 for a
 * circular avatar image and wraps it in PlayerControlsImpl; otherwise it builds a GifDrawable
 * fallback wrapped in GifPlayerControls. One mobile config flag decides, on both paths, a 10% size
 * increase and a transparent color. The given progress value is stored on whichever controls are
 * built.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ProgressDrawableFactory {
    public static final VideoPlayerControls createProgressDrawable(Context context, UserSession userSession, String url, Function0 callback, float progress, int size) {
        Preconditions.requireNonNullArg(url);
        // With the flag on, size grows by 10% and is truncated: 100 becomes 110, and 45 becomes 49
        // (49.5 truncated).
        int scaledSize = CollectionUtils4.isFlagEnabled(MobileConfigProvider.forSession(userSession, false), 36312655703246668L) ? (int) (size * 1.1d) : size;
        // With the flag on the color is transparent; otherwise it is resolved from the theme
        // attribute for progress bars on media.
        int color = context.getColor(CollectionUtils4.isFlagEnabled(MobileConfigProvider.forSession(userSession, false), 36312655703246668L) ? R.color.bds_transparent : ThemeColors2.resolveColor(context, R.attr.igds_color_progress_bar_on_media));
        SessionCheck sessionCheck = SessionCheck.INSTANCE;
        String imageUrl = DrawingHelpers.getImageUrlString(ImageUrlFactory.fromString(url));
        android.net.Uri uri = null;
        try {
            // Only SecurityException and UnsupportedOperationException are caught; any other
            // exception from parsing reaches the caller.
            uri = UriParser.parse(imageUrl);
        } catch (SecurityException | UnsupportedOperationException e) {
            // An unparseable URL falls back to the plain progress drawable below
        }
        VideoPlayerControls playerControls;
        // The image path needs both a parsed URI and a passing session check.
        if (uri != null && CollectionUtils4.isTrue(sessionCheck.invoke(userSession))) {
            // Start and end colors are the same, so the loading drawable shows a single color.
            LoadingDrawable loadingDrawable = LoadingDrawables.create(context, color, color, 158);
            ImageKind imageKind = ImageKind.CIRCLE;
            AvatarAnimationListener avatarAnimationListener = new AvatarAnimationListener(callback);
            ImageScale imageScale = ImageScale.AVATAR;
            ProgressListener2 progressListener2 = new ProgressListener2(null, null, null, false, false, false, true, false);
            TimeoutController3 timeoutController3 = new TimeoutController3(context, loadingDrawable, imageKind, imageScale, avatarAnimationListener, userSession, progressListener2, null, null, imageUrl, size, scaledSize, false, false, true, false, false, false, true);
            // The controller is started before it is stored on the controls.
            timeoutController3.run();
            PlayerControlsImpl controls = new PlayerControlsImpl();
            playerControls = controls;
            controls.controller = timeoutController3;
            controls.progress = progress;
        } else {
            // The fallback recomputes color, scaled size and image URL from the same inputs as
            // above.
            int color2 = context.getColor(CollectionUtils4.isFlagEnabled(MobileConfigProvider.forSession(userSession, false), 36312655703246668L) ? R.color.bds_transparent : ThemeColors2.resolveColor(context, R.attr.igds_color_progress_bar_on_media));
            int scaledSize2 = CollectionUtils4.isFlagEnabled(MobileConfigProvider.forSession(userSession, false), 36312655703246668L) ? (int) (size * 1.1d) : size;
            String imageUrl2 = DrawingHelpers.getImageUrlString(ImageUrlFactory.fromString(url));
            float strokeWidth = IconDimensions.getAddAccountIconStrokeWidth(context);
            ScaledSize scaledSizeSpec = ScaledSize.of(1.0f, size, scaledSize2, -1);
            int backgroundColor = context.getColor(R.color.bds_white_20_transparent);
            int foregroundColor = context.getColor(R.color.bds_white_60_transparent);
            GifDrawable gifDrawable = new GifDrawable(context, userSession, scaledSizeSpec, null, null, imageUrl2, url, null, null, imageUrl2, strokeWidth, backgroundColor, foregroundColor, false);
            LoadingDrawable loadingDrawable = gifDrawable.bgColorValueAnimator;
            // The loading drawable is recolored and invalidated only when either end differs from
            // the wanted color, so a matching drawable is not redrawn.
            if (color2 != loadingDrawable.startColor || color2 != loadingDrawable.endColor) {
                loadingDrawable.startColor = color2;
                loadingDrawable.endColor = color2;
                loadingDrawable.invalidateSelf();
            }
            ((ProgressDrawableBase) gifDrawable).progress = progress;
            GifPlayerControls controls = new GifPlayerControls();
            playerControls = controls;
            controls.drawable = gifDrawable;
        }
        // A volatile write after the field stores above; by Java's memory model it orders those
        // stores before the returned object is used elsewhere.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return playerControls;
    }
}
