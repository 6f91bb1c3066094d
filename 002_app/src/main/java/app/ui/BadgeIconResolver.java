/*
 * Maps an icon name to a drawable resource id by comparing it, in order, with the names that
 * PanoIconNames gives for the ORDINAL_0 through ORDINAL_11 constants. The first match wins, and a
 * name that matches none of them gets the money outline drawable.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class BadgeIconResolver {
    public static final int badgeIconRes(String iconName) {
        if (matchesType(Constants2.ORDINAL_0, iconName)) {
            return R.drawable.instagram_users_prism_outline_24;
        }
        if (matchesType(Constants2.ORDINAL_1, iconName)) {
            return R.drawable.instagram_promote_outline_24;
        }
        // A match on ORDINAL_2 skips every remaining check and lands on the money outline default,
        // the same result as an unrecognised name.
        if (!matchesType(Constants2.ORDINAL_2, iconName)) {
            if (matchesType(Constants2.ORDINAL_3, iconName)) {
                return R.drawable.instagram_key_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_4, iconName)) {
                return R.drawable.instagram_badge_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_5, iconName)) {
                return R.drawable.instagram_badges_prism_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_6, iconName)) {
                return R.drawable.instagram_crown_badge_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_7, iconName)) {
                return R.drawable.instagram_mail_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_8, iconName)) {
                return R.drawable.instagram_business_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_9, iconName)) {
                return R.drawable.instagram_circle_check_filled_24;
            }
            if (matchesType(Constants2.ORDINAL_10, iconName)) {
                return R.drawable.instagram_circle_x_outline_24;
            }
            if (matchesType(Constants2.ORDINAL_11, iconName)) {
                return R.drawable.instagram_ticket_outline_24;
            }
        }
        return R.drawable.instagram_money_outline_24;
    }

    /**
     * Every branch above goes through this comparison, so changing how names are matched changes
     * all twelve lookups at once.
     */
    public static boolean matchesType(Integer type, Object value) {
        return Preconditions.areEqual(value, PanoIconNames.panoIconName(type));
    }
}
