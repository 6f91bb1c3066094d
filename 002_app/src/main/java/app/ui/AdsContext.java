/*
 * Holds an Android Context together with a UserSession, and turns an activity node's integer icon
 * type into a tinted Drawable. getActivityIcon reads the context and session from the AdsContext
 * it is given. A single switch then picks a drawable resource and a color resource, and both go to
 * DrawableResolver.DEFAULT. Types 15, 16 and 17 also check the session through feature gates, so
 * the same activity can get a different icon for a different session.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class AdsContext {
    public final Context context;
    public final UserSession userSession;

    /**
     * Only userSession goes through the non-null precondition. Context is stored as given and
     * reaches the resolver unchecked in getActivityIcon.
     */
    public AdsContext(Context context, UserSession userSession) {
        Preconditions.requireNonNullValue(userSession);
        this.context = context;
        this.userSession = userSession;
    }

    public static Drawable getActivityIcon(
            final TreeNode4 activity,
            final AdsContext adsContext,
            final Integer iconType) {
        // iconType is a boxed Integer, so it is checked before the switch unboxes it with
        // intValue.
        Preconditions.requireNonNull(iconType);
        final Context context = adsContext.context;
        final TreeNode4 attachment = ViewUtils.getChildNode(activity, -134372603);
        final UserSession userSession = adsContext.userSession;
        // The user field and its ParamFlag are built for every icon type, though only types 15 and
        // 16 read them, so activity must allow this read even when the type never needs a user.
        final TreeNode4 user = activity.withFieldAt(-2089488048);
        final ParamFlag userFlag = new ParamFlag(user);
        // Every branch keeps this background color except type 10, which switches to the
        // active-badge color. For example, type 23 gives the shopping bag with this color, and
        // type 10 gives the star with the badge color.
        int drawableColor = R.color.barcelona_internal_background;
        int drawableRes;
        switch (iconType.intValue()) {
            case 1:
            case 2:
                drawableRes = R.drawable.instagram_user_prism_filled_24;
                break;
            case 3:
            case 4:
            case 23:
                drawableRes = R.drawable.instagram_shopping_bag_filled_24;
                break;
            case 5:
                drawableRes = R.drawable.instagram_reels_pano_prism_filled_12_swappable;
                break;
            case 6:
                drawableRes = R.drawable.instagram_camera_filled_16_swappable;
                break;
            case 7:
            case 8:
                drawableRes = R.drawable.instagram_calendar_filled_24;
                break;
            case 9:
                drawableRes = R.drawable.instagram_donations_filled_12;
                break;
            case 10:
                drawableRes = R.drawable.instagram_star_filled_24;
                drawableColor = R.color.igds_active_badge;
                break;
            case 11:
                CallTracker.record(589);
                ViewHelpers2.readValue(
                        ResultFactory.readField(ViewUtils.getChildNode(attachment, 46017159), 1532180425),
                        -761862978);
                drawableRes = R.drawable.instagram_compass_filled_24;
                break;
            case 12:
                drawableRes = R.drawable.instagram_story_highlight_pano_outline_24;
                break;
            case 13:
                drawableRes = R.drawable.instagram_add_filled_24;
                break;
            case 14:
                drawableRes = R.drawable.instagram_content_note_add_outline_24;
                break;
            case 15:
            case 16:
                CallTracker.record(531);
                // Types 15 and 16 show the filled heart when the session's ShareGate reports the
                // user's flag enabled, and the outline heart otherwise.
                drawableRes =
                        ShareGate.forSession(userSession).isEnabled(userFlag)
                                ? R.drawable.instagram_heart_filled_24
                                : R.drawable.instagram_heart_outline_24;
                break;
            case 17:
                // Type 17 depends only on the session-level gate, not on anything in the activity.
                drawableRes =
                        FeatureGate7.isEnabled(userSession)
                                ? R.drawable.instagram_game_controller_filled_24
                                : R.drawable.instagram_app_horizon_filled_24;
                break;
            case 18:
                drawableRes = R.drawable.instagram_reply_pano_filled_24;
                break;
            case 19:
                drawableRes = R.drawable.instagram_tag_filled_24;
                break;
            case 20:
                drawableRes = R.drawable.instagram_direct_prism_filled_24;
                break;
            case 21:
            case 25:
                drawableRes = R.drawable.instagram_link_filled_16;
                break;
            case 22:
                drawableRes = R.drawable.instagram_calendar_star_outline_16;
                break;
            case 24:
                drawableRes = R.drawable.instagram_app_muse_symbol_outline_24;
                break;
            // Any value outside 1 to 25, such as 0, 26 or a negative number, throws the error
            // built here with the type's name, instead of falling back to a default icon.
            default:
                throw ResultFactory.createError(
                        "Unsupported type: ", TypeNameProvider.getTypeName(iconType));
        }
        return DrawableResolver.DEFAULT.resolve(context, drawableRes, drawableColor);
    }
}
