/*
 * Accepts a feed item only when it is a ReelItem whose audience is custom; other object types fail
 * the cast.
 */
package app.ui;

import com.dalnera.model.reels.ReelItem;

public final class CustomReelFilter implements FeedItemFilter {

    public static final CustomReelFilter INSTANCE = new CustomReelFilter();

    @Override
    public final boolean matches(Object obj) {
        return ((ReelItem) obj).getAudience() == BuddiesAudience.CUSTOM;
    }
}
