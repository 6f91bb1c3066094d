/*
 * Accepts a feed item only when it is a ReelItem whose audience is close friends; any other object
 * type fails the cast.
 */
package app.ui;

import com.dalnera.model.reels.ReelItem;

public final class CloseFriendsReelFilter implements FeedItemFilter {

    public static final CloseFriendsReelFilter INSTANCE = new CloseFriendsReelFilter();

    @Override
    public final boolean matches(Object obj) {
        return ((ReelItem) obj).getAudience() == BuddiesAudience.CLOSE_FRIENDS;
    }
}
